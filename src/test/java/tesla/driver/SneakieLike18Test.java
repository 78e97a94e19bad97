package tesla.driver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SneakieLike18Test {
    static final String STANDING = "stand stand stand stand stand stand ";

    // Runs the program in a new folder with these config entries; returns the last line.
    static String run(String entries, String ticks) throws Exception {
        String script = "cd $(mktemp -d) && mkdir config && echo '{" + entries + "}' > config/sneakie-like-18.json && java -cp "
                + System.getProperty("java.class.path") + " net.fabricmc.loader.Main " + ticks + " | tail -1; rm -r $PWD";
        return new String(new ProcessBuilder("sh", "-c", script).start().getInputStream().readAllBytes()).trim();
    }

    @Test
    public void startReadsConfigFile() throws Exception {
        assertEquals("stand eye=0.8100 height=1.8", run("cameraTransition: 0", "stand"));
    }

    @Test
    public void worldTickRecalculatesHeight() throws Exception {
        assertEquals("crouch eye=1.3590 height=1.5", run("", "crouch"));
    }

    @Test
    public void eyeHeadsForConfiguredHeights() throws Exception {
        assertEquals("stand eye=1.7000 height=1.8", run("cameraTransition: 1, standingHeight: 1.7", "stand"));
        assertEquals("crouch eye=1.4000 height=1.5", run("cameraTransition: 1, crouchingHeight: 1.4", "crouch"));
    }

    @Test
    public void smoothingClosesTransitionOfGap() throws Exception {
        assertEquals("crouch eye=1.5560 height=1.5", run("speedPercentage: 0", STANDING + "crouch"));
    }

    @Test
    public void speedScalesStepDuringSwitch() throws Exception {
        assertEquals("crouch eye=1.3740 height=1.5", run("speedPercentage: 200, crouchingHeight: 1.4", STANDING + "crouch"));
    }

    @Test
    public void noRoomToStandUsesPoseEyeHeight() throws Exception {
        assertEquals("crouch:1.6 eye=1.2700 height=1.5", run("cameraTransition: 1", "crouch:1.6"));
    }

    @Test
    public void speedEasesNearTargetAndOnlyDuringSwitch() throws Exception {
        assertEquals("crouch eye=1.5336 height=1.5", run("", STANDING + "crouch"));
        assertEquals("stand eye=0.8100 height=1.8", run("speedPercentage: 200, cameraTransition: 0", "stand"));
    }
}

// Stand-in: the config library's entry hints.
package me.shedaniel.autoconfig.annotation;

public @interface ConfigEntry {
    @interface Gui {
        @interface PrefixText {
        }
    }

    @interface BoundedDiscrete {
        long min();

        long max();
    }
}

// Stand-in: the config library's config type.
package me.shedaniel.autoconfig;

public interface ConfigData {
}

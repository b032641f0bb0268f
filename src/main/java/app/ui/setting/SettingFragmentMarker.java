/*
 * Injector of SettingFragment (Hilt's SettingFragment_GeneratedInjector): the fragment component
 * implements it; SettingFragment has no injected fields.
 */
package app.ui.setting;

public interface SettingFragmentMarker {
}

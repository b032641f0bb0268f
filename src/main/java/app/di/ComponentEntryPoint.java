/*
 * The application's injector entry point (what Hilt generates as AppApplication_GeneratedInjector):
 * the application component implements it and the application casts its component to it. Fields
 * are injected by hand in AppApplication.inject, so it declares no method.
 */
package app.di;

public interface ComponentEntryPoint {
}

// Stand-in for the RongCloud IM kit (not served): a plugin of the conversation input bar.
package io.rong.imkit.plugin;

public interface IPluginModule {
}

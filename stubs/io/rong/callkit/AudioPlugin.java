// Stand-in for the RongCloud call kit (not served): the audio call plugin of the conversation input bar.
package io.rong.callkit;

import io.rong.imkit.plugin.IPluginModule;

public class AudioPlugin implements IPluginModule {
}

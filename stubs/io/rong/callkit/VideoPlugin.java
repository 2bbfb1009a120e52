// Stand-in for the RongCloud call kit (not served): the video call plugin of the conversation input bar.
package io.rong.callkit;

import io.rong.imkit.plugin.IPluginModule;

public class VideoPlugin implements IPluginModule {
}

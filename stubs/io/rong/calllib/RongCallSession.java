// Stand-in for the RongCloud call lib (not served): a call session (the app reads none of its members).
package io.rong.calllib;

public class RongCallSession {
}

package cn.v6.sixrooms.v6library.event;

/**
 * Posted when the app comes back to the foreground.
 */
public class AppForegroundEvent {
}

package cn.v6.sixrooms.v6library.event;

/**
 * Posted when the app goes from the foreground to the background.
 */
public class AppBackgroundEvent {
}

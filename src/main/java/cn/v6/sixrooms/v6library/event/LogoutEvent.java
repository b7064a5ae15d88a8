package cn.v6.sixrooms.v6library.event;

/**
 * Posted when the user has logged out.
 */
public class LogoutEvent {
}

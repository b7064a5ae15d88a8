package cn.v6.sixrooms.v6library.event;

/**
 * Posted when the login screen closes, whether or not a login took place.
 */
public class LoginForResultEvent {
}

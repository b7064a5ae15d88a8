package cn.v6.sixrooms.v6library.event;

/**
 * Posted when a user has logged in or registered.
 */
public class LoginEvent {
}

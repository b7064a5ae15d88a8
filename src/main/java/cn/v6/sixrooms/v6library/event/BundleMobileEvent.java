package cn.v6.sixrooms.v6library.event;

/**
 * Posted when the user has bound a mobile number.
 */
public class BundleMobileEvent {
}

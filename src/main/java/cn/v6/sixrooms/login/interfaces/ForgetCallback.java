/*
 * Joins the username lookup and verification code callbacks into the single interface that
 * ForgetManager reports to.
 */
package cn.v6.sixrooms.login.interfaces;

public interface ForgetCallback extends FindUsernameCallback, GetVerifyCodeCallback {

}

/*
 * Stand-in for the QQ SDK's error report (com.tencent.tauth.UiError). The stand-in SDK never fails
 * with an error (it answers as a user who cancelled), so none is ever made.
 */
package com.tencent.tauth;

public class UiError {
}

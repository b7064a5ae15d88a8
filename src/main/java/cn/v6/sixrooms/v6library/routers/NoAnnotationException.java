package cn.v6.sixrooms.v6library.routers;

/**
 * 没有 {@link FragmentInstance} 注解的异常
 * 
 */

public class NoAnnotationException extends Exception {

}

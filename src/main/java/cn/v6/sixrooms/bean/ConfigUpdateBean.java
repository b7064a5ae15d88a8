package cn.v6.sixrooms.bean;

/**
 * 资源配置更新的信息。
 */
public class ConfigUpdateBean {
}

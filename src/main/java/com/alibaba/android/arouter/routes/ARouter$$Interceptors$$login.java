/*
 * Registers the login module's route interceptor in the router's priority-keyed map, so routed
 * navigations pass through LoginInterceptor.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.norberex.login.interceptor.LoginInterceptor;

import java.util.Map;

/**
 * The login module's interceptors by priority: LoginInterceptor (priority 1).
 */
public class ARouter$$Interceptors$$login implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The key is the priority, and the router creates the instance from the class.
    interceptors.put(1, LoginInterceptor.class);
  }
}

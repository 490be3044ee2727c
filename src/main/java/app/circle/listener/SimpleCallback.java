package app.circle.listener;

/**
 * 简单回调接口
 */
public interface SimpleCallback {
   /**
    * Paired with onFinish around one piece of work.
    */
   void onStart();
   void onFinish();
}

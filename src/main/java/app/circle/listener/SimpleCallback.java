package app.circle.listener;

/**
 * 简单回调接口
 */
public interface SimpleCallback {
   /**
    * The choice other than publishProductComment: opens the activity centre. Not named onStart,
    * which an activity implementing this already has as its lifecycle callback.
    */
   void openActiveCenter();
   void publishProductComment();
}

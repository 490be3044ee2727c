package app.mvp.base;

/**
 * @Description 一个Activity或者Fragment 的 {@link BasePresenter2} 实例和接口方法 {@link BaseView} 实例提供的接口
 */
public interface MvpComponent<V extends BaseView, P> {

    /**
     * Pairs the view with the presenter typed to that view, so both come from one component.
     */
    V getView();

    P getPresenter();
}

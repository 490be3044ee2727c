package app.core.common.mvp.base;

/**
 * Marks a presenter of the my / user screens.
 */
public interface IPresenter {
}

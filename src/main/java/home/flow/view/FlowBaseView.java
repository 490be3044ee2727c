package home.flow.view;

import b.o.g_2;

/**
 * Identity and lifecycle of one flow, used to route data to the right flow.
 */
public interface FlowBaseView {

    int getFlowPosition();

    int getFlowType();

    String getFlowTag();

    g_2 getLifecycleOwner();

    String getFlowTitle();

}

/*
 * Lists the shared getters a flow screen exposes: its source and flow type, its identifiers, and
 * its lifecycle owner.
 */
package home.flow.view;

import androidx.lifecycle.LifecycleOwner;

public interface FlowBaseView {

    int getFocusFrom();

    int getFlowType();

    String getHengPingId();

    LifecycleOwner getLifecycleOwner();

    String getProductId();

}

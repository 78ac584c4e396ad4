/*
 * Turns any click on its view into the single shared SubmitAction event for the presenter; the
 * clicked view itself is not read.
 */
package app.bitmaps.dialogs;

import android.view.View;

import challenge.flow.ChallengeEvent;

public final class ActionClickListener implements View.OnClickListener {

    public final ChallengePresenter presenter;

    public ActionClickListener(ChallengePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.handleEvent(ChallengeEvent.SubmitAction.INSTANCE);
    }
}

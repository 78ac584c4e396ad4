/*
 * Any click on its view calls the presenter's cancel. No event object is built, and the view is
 * ignored.
 */
package app.bitmaps.dialogs;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final ChallengePresenter presenter;

    public CancelClickListener(ChallengePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.cancel();
    }
}

/*
 * The kinds of DelegatedAction a view model posts, one for each screen reaction.
 */
package ch.sytafen.wrapper.activities.helpers

/**
 * What a view model asks its screen to do; BaseActivity.handleDelegatedAction reads the params.
 */
enum class DelegatedActionType {
    HANDLE_SERVICE_ERROR,
    SHOW_HUD,
    GO_TO_RIDING,
    SHOW_SNACKBAR_MESSAGE
}

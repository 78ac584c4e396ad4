/*
 * Builds a full-screen progress dialog that shows a card brand's logo, and maps a directory server
 * name to that brand. The default factory only constructs a ProgressDialog. The dialog inflates
 * its layout lazily and fills it in onStart, so the views exist only once the dialog is first
 * shown. CardBrandFinder compares the server name with each brand's brandName. When nothing
 * matches, it reports the exception to the callback and then throws it.
 */
package app.bitmaps.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.bitmaps.databinding.ProgressViewLayoutBinding
import sdk.info.ErrorCallback
import com.stripe.android.stripe3ds2.R
import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException
import com.stripe.android.stripe3ds2.init.ui.UiCustomization
import com.stripe.android.stripe3ds2.utils.CustomizeUtils

interface ProgressDialogFactory {

    fun createDialog(
        context: Context,
        brand: CardBrand,
        uiCustomization: UiCustomization
    ): Dialog

    class DefaultProgressDialogFactory : ProgressDialogFactory {
        override fun createDialog(context: Context, brand: CardBrand, uiCustomization: UiCustomization): Dialog {
            return ProgressDialog(context, brand, uiCustomization)
        }

        class ProgressDialog(
            context: Context,
            val brand: CardBrand,
            val uiCustomization: UiCustomization
        ) : Dialog(context, R.style.Stripe3DS2FullScreenDialog) {
            /**
             * Inflated on first access, which is the setContentView call in onStart; later starts
             * reuse the same binding.
             */
            val viewBinding by lazy { ProgressViewLayoutBinding.inflate(layoutInflater) }

            init {
                // Back presses and outside touches cannot dismiss the dialog, so only code can
                // close it.
                setCancelable(false)
            }

            override fun onStart() {
                super.onStart()
                val window = getWindow()
                // Stretches the window over the whole screen; if there is no window, this step is
                // skipped.
                window?.setLayout(MATCH_PARENT, MATCH_PARENT)
                setContentView(viewBinding.root)

                viewBinding.brandImage.setImageDrawable(ContextCompat.getDrawable(context, brand.iconRes))
                viewBinding.brandImage.contentDescription = context.getString(brand.labelRes)
                viewBinding.brandImage.visibility = View.VISIBLE

                // customize progress bar color
                val progressBar = viewBinding.progressBar
                CustomizeUtils.applyProgressBarColor(progressBar, uiCustomization)
            }
        }
    }

    enum class CardBrand(
        val brandName: String,
        @DrawableRes val iconRes: Int,
        @StringRes val labelRes: Int
    ) {
        VISA("visa", R.drawable.ic_visa, R.string.stripe_3ds2_brand_visa),
        MASTERCARD("mastercard", R.drawable.ic_mastercard, R.string.stripe_3ds2_brand_mastercard),
        AMEX("american_express", R.drawable.ic_amex, R.string.stripe_3ds2_brand_amex),
        DISCOVER("discover", R.drawable.ic_discover, R.string.stripe_3ds2_brand_discover);

        class CardBrandFinder {
            fun find(
                directoryServerName: String,
                errorReporter: ErrorCallback
            ): ProgressDialogFactory.CardBrand {
                // The match is exact and case-sensitive: "american_express" returns AMEX, while
                // "Visa" or "amex" match nothing and end in the throw below.
                return values().firstOrNull {
                    it.brandName == directoryServerName
                } ?: run {
                    val error =
                        SDKRuntimeException("Directory server name $directoryServerName is not supported")
                    // The callback gets the error before the throw, so it is reported even though
                    // the exception still reaches the caller.
                    errorReporter.onError(error)
                    throw error
                }
            }
        }

        companion object {
            /**
             * One shared finder for all callers; it holds no state.
             */
            val finder = CardBrandFinder()
        }
    }
}

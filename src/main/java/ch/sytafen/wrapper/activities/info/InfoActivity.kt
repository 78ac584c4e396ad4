/*
 * Runs the info screen for the current company, with the app version, a referral section, support
 * contacts, FAQ and video links, terms, log sending and logout. onCreate injects dependencies and
 * resolves the current company, going back to the parent screen if there is none. It then fills
 * the views and wires click listeners that read the stored company. onResume recomputes whether
 * logout is allowed, and the single dialog field holds whichever dialog is open so onDestroy can
 * dismiss it. Logout runs asynchronously through the authentication manager and, on success,
 * clears local state before navigating to the start screen.
 */
package ch.sytafen.wrapper.activities.info

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NavUtils
import ch.sytafen.wrapper.R
import ch.sytafen.wrapper.activities.BaseActivity
import ch.sytafen.wrapper.activities.helpers.showMessage
import ch.sytafen.wrapper.helpers.hide
import ch.sytafen.wrapper.helpers.navigateToStart
import ch.sytafen.wrapper.helpers.readFile
import ch.sytafen.wrapper.helpers.WebBrowserHelper
import ch.sytafen.wrapper.managers.AuthenticationManager
import ch.sytafen.wrapper.managers.BookingManager
import ch.sytafen.wrapper.managers.CompanyManager
import ch.sytafen.wrapper.managers.PaymentManager
import ch.sytafen.wrapper.managers.PreferencesManager
import ch.sytafen.wrapper.model.Company
import ch.sytafen.wrapper.services.ServiceResponse
import ch.sytafen.wrapper.wiring.appComponent
import dagger.Lazy
import kotlinx.android.synthetic.main.activity_info.*
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class InfoActivity : BaseActivity() {

    @Inject
    lateinit var companyManager: CompanyManager

    /**
     * Lazy, so the booking manager is only obtained on the first get() call, in onResume or
     * sendLogs.
     */
    @Inject
    lateinit var bookingManager: Lazy<BookingManager>

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var preferences: PreferencesManager

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    /**
     * Created in onCreate only after a company is found, so it stays null when the activity
     * finishes early; onDestroy's safe call then skips release.
     */
    private var webBrowserHelper: WebBrowserHelper? = null

    /**
     * Holds whichever dialog is showing; each dialog's dismiss listener resets it to null, and
     * opening a new dialog overwrites the reference.
     */
    private var dialog: AlertDialog? = null

    /**
     * Assigned only when a current company exists; onCreate returns before populateViews and
     * setupClickListeners otherwise, so neither reads it uninitialized.
     */
    private lateinit var company: Company

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Injection must come before companyManager is read below, or the lateinit access throws.
        appComponent.inject(this)

        val company = companyManager.currentCompany()
        if (company == null) {
            // Without a company, the parent activity is started and this one finishes; the return
            // skips helper creation and view setup.
            startActivity(NavUtils.getParentActivityIntent(this@InfoActivity))
            finish()
            return
        }
        this.company = company

        webBrowserHelper = WebBrowserHelper(this)
        populateViews()
        setupClickListeners()
    }

    /**
     * Runs on every resume, so the logout button state is refreshed each time the screen comes
     * back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // Disable logout if there is an active booking
        logoutButton.isEnabled = bookingManager.get().activeBookingInfo() == null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps an open dialog from outliving the activity window.
        dialog?.dismiss()
        webBrowserHelper?.release()
    }

    private fun populateViews() {
        appVersionTitle.text = this.getAppVersionTitle()

        // referrerFreeCredit is formatted into the description string; when referral is off, the
        // whole section of title, description and button is hidden.
        if (companyManager.isReferralEnabled()) {
            sharingDescription.text = this.getString(R.string.info_view_sharing_description, company.referrerFreeCredit)
        } else {
            sharingTitle.hide()
            sharingDescription.hide()
            referralButton.hide()
        }
    }

    private fun getAppVersionTitle(): String {
        // Flags 0 requests only the basic package info, which is enough for versionName.
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName = pInfo.versionName
        return "${this.getString(R.string.info_view_app_version_title)} $versionName"
    }

    private fun setupClickListeners() {
        // Support
        contactUsLayout.setOnClickListener { this.buildSupportDialog() }

        // FAQ
        val faqLink = company.faqLink
        // Null, empty or whitespace-only links hide the button; otherwise the listener captures
        // the smart-cast local value.
        if (faqLink.isNullOrBlank()) {
            faqButton.hide()
        } else {
            faqButton.setOnClickListener { webBrowserHelper?.open(faqLink) }
        }

        // Profile
        profileLayout.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }

        // Share with your community
        referralButton.setOnClickListener {
            startActivity(Intent(this, ReferralActivity::class.java))
        }

        // See how the app works
        val youtubeLink = company.youtubeLink
        if (youtubeLink.isNullOrBlank()) {
            videoButton.hide()
        } else {
            videoButton.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(youtubeLink)
                // If no installed app can handle the link, the tap does nothing.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }
        }

        // TAC
        termsLayout.setOnClickListener { webBrowserHelper?.open(company.termsLink) }

        // Send Logs
        sendLogsLayout.setOnClickListener { sendLogs() }

        // Logout
        logoutButton.setOnClickListener { showLogoutDialog() }
    }

    private fun showLogoutDialog() {
        val titleResId = R.string.info_view_logout_title
        val messageResId = R.string.info_view_logout_prompt

        // Keeping the reference lets onDestroy dismiss the dialog; the dismiss listener clears it
        // again.
        dialog = AlertDialog.Builder(this@InfoActivity)
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    showHud()
                    // The callback hides the HUD first, so it goes away on both success and error.
                    authenticationManager.logout { response ->
                        hideHud()
                        when (response) {
                            is ServiceResponse.Success -> {
                                // On success, preferences, the stored company and payments are
                                // cleared before the start screen is shown.
                                preferences.clear()
                                companyManager.clearCompany()
                                paymentManager.clearPayments()
                                navigateToStart()
                            }
                            is ServiceResponse.Error -> {
                                // On error, the user stays on this screen and no local data is
                                // cleared.
                                Timber.i("Could not logout: $response")
                                handleServiceError(response)
                            }
                        }
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener { dialog = null }
                .show()
    }

    private fun sendLogs() {
        // Reads filesDir/logs/logs.txt.
        val rootDirectory = File(filesDir, "logs")
        val logs = readFile(File(rootDirectory, "logs.txt"))

        val subject = this.getString(R.string.info_view_send_logs_subject)
        val partialMsg = this.getString(R.string.info_view_send_logs_content)

        val pInfo = packageManager.getPackageInfo(packageName, 0)
        Timber.i("App Version: ${pInfo.versionName}")
        val deviceModel = Build.MODEL
        Timber.i("Device: $deviceModel")

        // The blank lines leave room for the user's own text above the first separator. Below come
        // the active booking info, then the version and device, then the raw log file.
        // StringBuilder.append writes "null" when there is no active booking.
        val logsMsg = StringBuilder()
                .append('\n')
                .append(partialMsg)
                .append("\n\n\n\n\n\n\n\n\n")
                .append("===================\n\n")
                .append(bookingManager.get().activeBookingInfo())
                .append("\n\n")
                .append("===================\n\n")
                .append("App Version: ${pInfo.versionName}")
                .append("\n")
                .append("Device: $deviceModel")
                .append("\n\n")
                .append("===================\n\n")
                .append(logs)
                .append("\n")
                .toString()

        // SENDTO with a bare mailto: URI restricts the chooser to email apps. The recipient,
        // subject and body go in as extras.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")

        val emailAddress = getString(R.string.info_view_feedback_email_address)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, logsMsg)

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun buildSupportDialog() {
        // Re-reads the company from the manager instead of the stored field; if it is gone, no
        // dialog is shown.
        val currentCompany = companyManager.currentCompany() ?: return
        dialog = AlertDialog.Builder(this)
                .setCustomTitle(createContactsView(currentCompany.customerSupportPhone, currentCompany.customerSupportEmail))
                .setMessage(currentCompany.customerSupportText)
                .setPositiveButton(R.string.alerts_close_button, null)
                .setOnDismissListener { dialog = null }
                .show()
    }

    private fun createContactsView(phone: String?, email: String?): View {
        // Inflated with a null root, because the view becomes the dialog's custom title rather
        // than a child of a layout.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_title_contacts, null)

        // phone
        val callButton = view.findViewById<TextView>(R.id.tvContactsPhone)
        callButton.text = phone
        val callLayout = view.findViewById<LinearLayout>(R.id.callDialogLayout)
        callLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // The phone value is interpolated as is, so a null phone yields the text "tel:null".
            intent.data = Uri.parse("tel:$phone")
            startActivity(intent)
        }

        // email
        val mailButton = view.findViewById<TextView>(R.id.tvContactsMail)
        mailButton.text = email
        val mailLayout = view.findViewById<LinearLayout>(R.id.mailDialogLayout)
        mailLayout.setOnClickListener {
            // The email shown in the dialog is only displayed; the email that is sent goes to the
            // feedback address from resources.
            val emailAddress = getString(R.string.info_view_feedback_email_address)
            val subject = getString(R.string.info_view_feedback_email_subject)

            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")

            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)

            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }

        // WhatsApp
        val whatsappLayout = view.findViewById<LinearLayout>(R.id.whatsappDialogLayout)
        whatsappLayout.setOnClickListener {
            val sendIntent = Intent()
            // Opens a wa.me link for the support phone, restricted to the WhatsApp package.
            val url = "https://wa.me/$phone"
            sendIntent.action = Intent.ACTION_VIEW
            sendIntent.data = Uri.parse(url)
            sendIntent.`package` = "com.whatsapp"
            if (sendIntent.resolveActivity(packageManager) != null) {
                startActivity(sendIntent)
            } else {
                // When WhatsApp cannot handle the intent, the support dialog is closed before the
                // error message is shown.
                dialog?.dismiss()
                showMessage(this, R.string.info_view_whatsapp_error)
            }
        }

        // The caller places this view as the dialog's custom title.
        return view
    }

}

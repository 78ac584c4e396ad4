/*
 * Lets the user choose a sub company of the current company and saves that choice through
 * CompanyManager. getSubCompanies lists the company's subCompanies and falls back to its unions;
 * if both are empty, the screen closes at once. A tap calls setSubCompany behind the HUD. Success
 * returns RESULT_OK with no extras. An error goes to handleServiceError, and the list stays open
 * so the user can choose again. The up arrow is hidden.
 */
package ch.sytafen.wrapper.activities.pickers

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.sytafen.wrapper.R
import ch.sytafen.wrapper.activities.BaseActivity
import ch.sytafen.wrapper.managers.CompanyManager
import ch.sytafen.wrapper.model.SubcompanyBase
import ch.sytafen.wrapper.services.ServiceResponse
import ch.sytafen.wrapper.wiring.appComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sub_company_picker.*

class SubCompanyPickerActivity : BaseActivity() {

    lateinit var companyManager: CompanyManager
        @Inject set

    private lateinit var adapter: RecyclerView.Adapter<*>
    private lateinit var layoutManager: RecyclerView.LayoutManager

    private fun showSubCompanies(list: List<SubcompanyBase>) {
        subCompaniesList.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        subCompaniesList.layoutManager = layoutManager
        // Passing null means no row is marked as preselected.
        adapter = SubCompanyListAdapter(list, null, ::itemClick)
        subCompaniesList.adapter = adapter
    }

    private fun itemClick(subCompany: SubcompanyBase) {
        // The HUD stays up until setSubCompany's callback runs.
        showHud()
        companyManager.setSubCompany(subCompany, { response ->
            hideHud()
            // Only Success ends the activity; an Error keeps the user here.
            when(response) {
                is ServiceResponse.Success -> {
                // The result carries no data, only the OK code.
                setResult(Activity.RESULT_OK)
                finish()
            }
                is ServiceResponse.Error -> handleServiceError(response)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_company_picker)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // This must run before getSubCompanies, which reads the injected companyManager.
        appComponent.inject(this)

        val segmentations = getSubCompanies()
        // With neither sub companies nor unions, the picker finishes without a result.
        if (segmentations.isEmpty()) {
            finish()
            return
        }
        showSubCompanies(segmentations)
    }

    private fun getSubCompanies(): List<SubcompanyBase> {
        // A null current company gives an empty list. For example, a company with 0 sub companies
        // and 3 unions shows the 3 unions.
        var subcompanies: List<SubcompanyBase> = companyManager.currentCompany()?.subCompanies ?: listOf()
        if (subcompanies.isEmpty()) {
            subcompanies = companyManager.currentCompany()?.unions ?: listOf()
        }
        return subcompanies
    }
}

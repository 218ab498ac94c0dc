/*
 * Combines a dialing code with a typed phone number and publishes validity, the matched country
 * and country-picker requests through read-only LiveData. The dialing code comes from firstInput
 * when country selection is enabled, otherwise from the prefix dropdown of secondLayout, indexed
 * into countryCodes. Each text change in secondInput and each dropdown selection runs validate on
 * the full phoneNumber. setCountrySelectionEnabled should be called before setCountryCodes,
 * because that flag decides whether setCountryCodes fills firstInput or builds the dropdown.
 * Dropdown-based lookup only works after setCountryCodes has filled the list.
 */
package com.velrerex.android.web.v6.screens.login.v2.customview.phonenumber

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.TextInputFormBinding
import io.reactivex.disposables.CompositeDisposable
import app.helpers.TextValidators.EditTextObservables
import app.helpers.KeyboardUtils
import app.helpers.PhoneNumberParser
import app.logging4.Logger
import app.members.CountryFlagProvider
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.helpers.clearError
import app.ui.helpers.showInputError
import text.StringUtils2
import com.velrerex.android.web.R
import com.velrerex.net.CountryCodes

class PhoneNumberField @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val disposables = CompositeDisposable()
    private var binding: TextInputFormBinding
    /**
     * Selects the source of the dialing code: free text in firstInput when true, the dropdown
     * position otherwise.
     */
    private var countrySelectionEnabled: Boolean = false
    private var phoneNumberValidationEnabled = true

    /**
     * Holds a copy of the list passed to setCountryCodes. getDialingCode indexes it by dropdown
     * position and findCountryCode searches it.
     */
    private val countryCodes = ArrayList<CountryCodes>()

    private val validPhoneNumberEntered = MutableLiveData<Boolean>()
    private val countryCodeSelected = MutableLiveData<CountryCodes>()
    private val navigateToCountrySelection = MutableLiveData<Boolean>()

    val validPhoneNumberEnteredLiveData: LiveData<Boolean>
        get() = validPhoneNumberEntered
    val countryCodeSelectedLiveData: LiveData<CountryCodes>
        get() = countryCodeSelected
    val navigateToCountrySelectionLiveData: LiveData<Boolean>
        get() = navigateToCountrySelection

    init {
        binding = TextInputFormBinding.inflate(LayoutInflater.from(context), this, true)

        setupListeners()
        bindCountryClick()

        // Focus the phone number input and show the keyboard
        binding.secondInput.requestFocus()
        KeyboardUtils.getInstance().showKeyboardDelayed(context, binding.secondInput)
    }

    /**
     * Returns null for an empty code, an empty list or no exact string match, so "+44" matches
     * only an entry whose dialingCode is exactly "+44".
     */
    private fun findCountryCode(dialingCode: String) :CountryCodes? {
        if (StringUtils2.isEmpty(dialingCode) || countryCodes.isEmpty()) {
            return null
        }

        val index = countryCodes.indexOfFirst { dialingCode == it.dialingCode }
        return if (index >= 0) countryCodes[index] else null
    }

    private fun setupListeners() {
        // Text events are observed on the main thread, so validate can set LiveData values
        // directly.
        val phoneNumberChanges = EditTextObservables.editTextChanges(binding.secondInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // The event value is ignored; validate receives the combined phoneNumber property rather
        // than just the field text.
        disposables.add(phoneNumberChanges.subscribe { validate(phoneNumber) })

        binding.secondLayout.setOnDropdownItemSelectedListener(object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                validate(phoneNumber)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Logger.root.logDebug("--Nothing selected in dropdown--")
            }

        })
    }

    private fun getDialingCode(): String {
        return if (countrySelectionEnabled) {
            binding.firstInput.text.toString()
        } else if (countryCodes.isNotEmpty()) {
            // A null dropdown selection falls back to index 0.
            val selection = binding.secondLayout.getPrefixEntrySelection() ?: 0
            countryCodes[selection].dialingCode
        } else {
            ""
        }
    }

    private fun validate(phoneNumber: String) {
        val dialingCode = this.getDialingCode()

        if (phoneNumberValidationEnabled) {
            if (StringUtils2.isEmpty(dialingCode)) {
                validPhoneNumberEntered.value = false
            } else {

                // The full string, including the dialing code, is what gets parsed.
                val phoneNumberParser = PhoneNumberParser.parseNumberWithRegion(phoneNumber)

                if (phoneNumberParser == null) {
                    // The error is shown only when something has been typed; an emptied field
                    // clears it instead.
                    if (binding.secondInput.text.toString().isNotEmpty()) {
                        binding.secondLayout.showInputError(context.getString(R.string.invalid_phone_number))
                    } else {
                        binding.secondLayout.clearError()
                    }

                    validPhoneNumberEntered.value = false
                } else {
                    binding.secondLayout.clearError()

                    val countryCode = this.findCountryCode(dialingCode)

                    if (countryCode != null) {
                        countryCodeSelected.value = countryCode
                    }
                    // The number counts as valid only if it parses and its dialing code is in
                    // countryCodes. A typed "+99" with no such entry stays invalid.
                    validPhoneNumberEntered.value = countryCode != null
                }
            }
        } else {
            // Without validation, the number only needs a dialing code and some digits after
            // removing it: "+1" and "+1234" leave "234", which is valid.
            val tempPhoneNumber = phoneNumber.replace(dialingCode, "")
            val isValid = !StringUtils2.isEmpty(dialingCode) && tempPhoneNumber.isNotEmpty()
            validPhoneNumberEntered.value = isValid
        }
    }

    fun setCountryCodes(countryCodes: List<CountryCodes>, defaultSelectedIndex: Int) {
        this.countryCodes.clear()
        this.countryCodes.addAll(countryCodes)

        if (countrySelectionEnabled) {
            // defaultSelectedIndex must lie within the list, or this throws.
            setCountryCode(countryCodes[defaultSelectedIndex])
        } else {
            val dialingCodes = ArrayList<String>()
            for (countryCode in countryCodes) {
                // Entries keep the same order as countryCodes, because getDialingCode maps the
                // dropdown position straight back into the list.
                dialingCodes.add(countryCode.code2 + " (" + countryCode.dialingCode + ")")
            }

            binding.secondLayout.setPlaceholderText(context.getString(R.string.phone_number))
            binding.secondLayout.setPrefixEntries(dialingCodes, defaultSelectedIndex)
        }
    }

    fun setCountryCode(countryCode: CountryCodes) {
        // Writes the code into firstInput. The previous flag stays if none loads, and the field
        // then revalidates.
        this.binding.firstInput.setText(countryCode.dialingCode)

        val flagImage = CountryFlagProvider.loadFlag(context, countryCode.code2)

        if (flagImage != null) {
            this.binding.firstInput.setCompoundDrawablesWithIntrinsicBounds(flagImage, null, null, null)
        }

        validate(phoneNumber)
    }

    fun setCountrySelectionEnabled(enabled: Boolean) {
        // Does not revalidate, so the result published so far reflects the earlier source until
        // the next change.
        this.binding.firstLayout.visibility  = if (enabled) View.VISIBLE else View.GONE
        countrySelectionEnabled = enabled
    }

    private fun bindCountryClick() {
        binding.firstInput.setOnClickListener {
            // Only signals the host; the chosen country comes back through setCountryCode.
            navigateToCountrySelection.value = true
        }
    }

    val phoneNumber: String
        get() = getDialingCode() + binding.secondInput.text

    fun setPhoneNumberValidationEnabled(enabled: Boolean) {
        // Takes effect on the next validate call; the published result is not recomputed here.
        phoneNumberValidationEnabled = enabled
    }
}

/*
 * Bundles four nullable search arguments with value equality, hashing and a readable string, each
 * field compared through its own equals.
 */
package app.qc

import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule

class QcSearchArgs(

     val uiHomeModuleArgs: UIHomeModule?,
     val isFromModulesTab: Boolean?,
     val searchConfigurations: SearchConfigurations?,
     val homeScreenFlow: Boolean?,
     ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QcSearchArgs) return false

        // The nested models are compared with their own equals, so this check is only as deep as
        // theirs.
        if (uiHomeModuleArgs != other.uiHomeModuleArgs) return false
        if (isFromModulesTab != other.isFromModulesTab) return false
        if (searchConfigurations != other.searchConfigurations) return false
        if (homeScreenFlow != other.homeScreenFlow) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so all-null args hash to 0, and hashing uses the same four fields
        // as equals.
        var result = uiHomeModuleArgs?.hashCode() ?: 0
        result = 31 * result + (isFromModulesTab?.hashCode() ?: 0)
        result = 31 * result + (searchConfigurations?.hashCode() ?: 0)
        result = 31 * result + (homeScreenFlow?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QcSearchArgs(uiHomeModuleArgs=$uiHomeModuleArgs, isFromModulesTab=$isFromModulesTab, searchConfigurations=$searchConfigurations, homeScreenFlow=$homeScreenFlow)"
    }
}

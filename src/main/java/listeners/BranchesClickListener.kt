package listeners

import app.ralviren.RalviRenUiModel

/** Told which discount card of the menu-discount swimlane was tapped. */
interface BranchesClickListener {
    fun onItemClicked(item: RalviRenUiModel)
}

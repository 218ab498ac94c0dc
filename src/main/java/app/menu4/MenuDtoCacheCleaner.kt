/*
 * On dispose, clears the menu DTO cache only when a remote boolean flag is on; otherwise the
 * stored entries stay.
 */
package app.menu4

import app.flags.RemoteFlags
import featureflags.MenuV1Flags

class MenuDtoCacheCleaner(
    private val menuDtoCache: MenuDtoCache,
    private val fwfHelper: RemoteFlags,
) {

    fun dispose() {
        if (fwfHelper.flagGroupFifteen.getBooleanFlag(MenuV1Flags.MENU_V1_AB_DTO_CACHE_DISPOSE)) {
            menuDtoCache.clear()
        }
    }
}

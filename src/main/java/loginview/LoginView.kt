package loginview

/**
 * The login bottom sheet as its child screens see it: they show or hide its loader, report the
 * result of the login and close it.
 */
interface LoginView {
    fun showLoading()
    fun hideLoading()
    fun loginSuccess()
    fun loginError()
    fun dismiss()
}

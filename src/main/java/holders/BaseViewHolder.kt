package holders

/** The list rows' common holder, [app.ui.base.BaseViewHolder], under the name this package's callers import. */
typealias BaseViewHolder = app.ui.base.BaseViewHolder

/*
 * A serializable help-article model holding HTML content, images and a list of PhoneAction
 * entries, each pairing an optional phone number with an ActionType. ArticleKind is a closed set:
 * TopLevel and ChildLevel are singletons, and LinkLevel carries a string.
 */
package app.subscription.model

import com.velrerex.net.ImageData
import java.io.Serializable

class HelpArticle(
    val code: String,
    val parentCode: String,
    val kind: ArticleKind,
    val title: String,
    val contentHtml: String,
    val actionContent: String?,
    val hasChild: Boolean,
    val actions: List<PhoneAction>,
    val images: List<ImageData>
) : Serializable {

    class PhoneAction(val phoneNumber: String?, val actionType: ActionType) : Serializable

    sealed class ArticleKind : Serializable {
        class LinkLevel(val value: String) : ArticleKind()
        object TopLevel : ArticleKind()
        object ChildLevel : ArticleKind()
    }
}

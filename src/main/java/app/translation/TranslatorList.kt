/*
 * Plain holder for a list of Translator instances.
 */
package app.translation

import app.translator.Translator

class TranslatorList(val translators: List<Translator>)

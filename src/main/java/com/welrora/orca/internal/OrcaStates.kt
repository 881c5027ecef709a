/*
 * The states and events of the Orca screens. StringFormatter carries text that is resolved only
 * during composition, so resource strings follow the current locale and configuration.
 */
package com.welrora.orca.internal

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.stringResource

/**
 * A text that a screen shows: plain text, or a string resource with its format arguments, read in
 * the current locale when composed.
 */
sealed class StringFormatter {
    data class Plain(val text: String) : StringFormatter()
    /**
     * Not a data class, so two Resources with the same id and args are not equal, unlike two
     * Plains with the same text.
     */
    class Resource(@StringRes val id: Int, vararg val args: String) : StringFormatter()

    /**
     * Composable because stringResource reads the current resources, so it cannot be called
     * outside composition.
     */
    @Composable
    fun resolve(): String = when (this) {
        is Plain -> text
        is Resource -> stringResource(id, *args)
    }
}

/**
 * Shorthand for building a Resource formatter.
 */
internal object TextResource {
    fun format(@StringRes id: Int, vararg args: String): StringFormatter = StringFormatter.Resource(id, *args)
}

/**
 * The same as calling resolve on the formatter.
 */
internal object LocalizedStrings {
    @Composable
    fun resolve(text: StringFormatter): String = text.resolve()
}

enum class InputState { FOCUSED, UNFOCUSED, DISABLED, ERROR }

data class SelfieIntroState(
    val title: StringFormatter,
    val subtitle: StringFormatter,
    val caption: StringFormatter,
    val hintMessages: List<HintMessage>,
    val dismissButtonText: StringFormatter,
    val continueButtonText: StringFormatter,
) {
    data class HintMessage(val text: StringFormatter, @DrawableRes val iconRes: Int)
}

/**
 * Data objects give each event a readable toString and equality by type.
 */
sealed class SelfieIntroEvent {
    data object NavigateBackEvent : SelfieIntroEvent()
    data object ContinueEvent : SelfieIntroEvent()
    data object ScreenShownEvent : SelfieIntroEvent()
}

/** [pages] are the rendered pages of the document, in order. */
data class PdfRendererState(
    val title: String,
    val pages: List<ImageBitmap>,
    val actionKey: StringFormatter,
)

/**
 * Four fixed events plus ValuesEvent, which carries the visible page indexes that PageList
 * reports.
 */
sealed class PdfRendererEvent {
    data object BackEvent : PdfRendererEvent()
    data object InitEvent : PdfRendererEvent()
    data object DownloadEvent : PdfRendererEvent()
    data object ShareEvent : PdfRendererEvent()
    /** [values]: the indexes of the pages visible after a scroll. */
    data class ValuesEvent(val values: List<Int>) : PdfRendererEvent()
}

data class AgreementsState(
    val headerTitle: StringFormatter,
    val linkText: StringFormatter?,
    val content: AgreementsContent,
    val continueTitle: StringFormatter,
    val continueLoading: Boolean,
    val continueEnabled: Boolean,
    val declineTitle: StringFormatter,
    val declineChecked: Boolean,
) {
    /** While [loading] is set, the loader shows in place of the contracts and the legal links. */
    data class AgreementsContent(
        val loading: LoadingState?,
        val legalDocuments: List<LegalDocument.LegalLink>,
        val contractsTitle: StringFormatter,
        val contracts: List<LegalDocument.SignDocumentItem>,
    ) {
        /**
         * LegalDocument is the shared type that DocumentClicked carries, so one event covers both
         * contracts and links.
         */
        sealed class LegalDocument {
            data class SignDocumentItem(val title: String, @DrawableRes val iconRes: Int) : LegalDocument()
            data class LegalLink(val url: String) : LegalDocument()
        }

        /** [message] describes the loader to accessibility services; [title] shows below it. */
        data class LoadingState(val message: String, val title: StringFormatter)
    }
}

/**
 * Checking and unchecking are separate events rather than one event carrying a Boolean.
 */
sealed class AgreementsEvent {
    data object BackClicked : AgreementsEvent()
    data object CheckboxChecked : AgreementsEvent()
    data object CheckboxUnchecked : AgreementsEvent()
    data object ScreenShown : AgreementsEvent()
    data object ContinueClicked : AgreementsEvent()
    /**
     * Carries which document was tapped, whether a contract or a link.
     */
    data class DocumentClicked(val document: AgreementsState.AgreementsContent.LegalDocument) : AgreementsEvent()
}

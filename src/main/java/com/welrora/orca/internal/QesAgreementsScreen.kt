/*
 * Renders the agreements screen from an AgreementsState and turns each user action into an
 * AgreementsEvent sent through the single onEventSent callback. The loading, button and checkbox
 * values shown here are read from the state, so nothing on screen changes until the caller sends
 * back a new state. The content card shows either a loader or the contract items, depending on
 * content.loading. When loading is null, the footer also shows the legal links as one annotated
 * string. The URL annotations in that string map a tapped character back to its LegalLink.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.welrora.orca.internal.AgreementsState.AgreementsContent
import com.welrora.orca.internal.AgreementsState.AgreementsContent.LegalDocument
import com.welrora.orca.internal.AgreementsState.AgreementsContent.LoadingState
import com.welrora.sdk.R

/**
 * Composable function that displays the Qualified Electronic Signature (QES) agreements screen.
 *
 * @param state The current [AgreementsState] of the screen.
 * @param onEventSent Callback function that handles user events such as button clicks and checkbox interactions.
 */
@Composable
fun QesAgreementsScreen(state: AgreementsState, onEventSent: (AgreementsEvent) -> Unit) {
    // Registered with enabled set to false, so this handler does not take the system back press
    // and its lambda does not run while it stays disabled.
    BackHandler(enabled = false, onBack = { onEventSent(AgreementsEvent.BackClicked) })

    // The header, the scrollable content and the footer are passed as separate slots, and the
    // gradient scaffold and button styling are set through config.
    OrcaScreen(
        topBar = { Header(state) },
        content = {
            DocumentsToReview(state, onEventSent)
            state.linkText?.let {
                // Shown only when linkText is non-null; the new checked value chooses between the
                // two checkbox events, so the caller decides the resulting state.
                LinkText(it) { checked ->
                    if (checked) {
                        onEventSent(AgreementsEvent.CheckboxChecked)
                    } else {
                        onEventSent(AgreementsEvent.CheckboxUnchecked)
                    }
                }
            }
        },
        bottomBar = { Footer(state, onEventSent) },
        config = ScreenConfig(
            scaffoldOptions = ScaffoldOptions(
                gradientBackground = true,
                topColor = AppTheme.colors.surface,
            ),
            buttonColors = ActionButtonStyle(
                rippleEffect = true,
                hapticFeedback = true,
                rippleRadiusFactor = 0.15f,
                pressedElevation = ElevationConfig(
                    with(LocalDensity.current) { AppTheme.shapes.borderWidth.toPx() }
                ),
                contentColor = AppTheme.colors.content.accent,
                containerColor = AppTheme.colors.card.background.copy(alpha = 0.0f),
            )
        )
    )

    // Reported once when the screen enters the composition
    LaunchedEffect(Unit) {
        // The key is Unit, so recompositions with a new state do not send this again; it is sent
        // again only after the screen leaves and re-enters the composition.
        onEventSent(AgreementsEvent.ScreenShown)
    }
}

/**
 * Shows the resolved header title in a surface container using the headline style and the title
 * colour.
 */
@Composable
private fun Header(state: AgreementsState) {
    SurfaceContainer(
        title = state.headerTitle.resolve(),
        color = AppTheme.colors.content.title,
        style = AppTheme.typography.headline,
    )
}

/**
 * Shows the footer: the legal links text when content has finished loading, then the continue
 * button and the decline checkbox, all driven by state flags.
 */
@Composable
private fun Footer(state: AgreementsState, onEventSent: (AgreementsEvent) -> Unit) {
    // A null loading value means the documents are ready, so the legal links appear only together
    // with the contract list.
    if (state.content.loading == null) {
        Spacer(modifier = Modifier.height(10.dp))
        // Tapping a legal link sends the same DocumentClicked event that a contract item sends,
        // carrying the matched LegalDocument.
        LegalDocuments(state.content) { onEventSent(AgreementsEvent.DocumentClicked(it)) }
    }

    PrimaryButton(
        text = state.continueTitle.resolve(),
        loading = state.continueLoading,
        enabled = state.continueEnabled,
        onClick = { onEventSent(AgreementsEvent.ContinueClicked) }
    )
    // Any toggle sends BackClicked whatever the new value is; the box shows declineChecked from
    // the state, so it changes only if the caller updates it.
    CheckboxRow(
        text = state.declineTitle.resolve(),
        checked = state.declineChecked,
        onCheckedChange = { onEventSent(AgreementsEvent.BackClicked) },
    )
}

/**
 * Draws one rounded card, with the background and a 1dp outline in the same medium shape, that
 * holds either the loader or the contracts.
 */
@Composable
private fun DocumentsToReview(state: AgreementsState, onEventSent: (AgreementsEvent) -> Unit) {
    Column(
        modifier = Modifier
            .background(
                AppTheme.colors.card.background,
                RoundedCornerShape(AppTheme.shapes.medium)
            )
            .border(
                BorderStroke(1.dp, AppTheme.colors.card.outline),
                RoundedCornerShape(AppTheme.shapes.medium)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // LoaderState returns Unit, which is non-null, so the elvis branch runs only when loading
        // is null, and the two never appear together.
        state.content.loading?.let { LoaderState(it) }
            ?: Contracts(state.content) { onEventSent(AgreementsEvent.DocumentClicked(it)) }
    }
}

/**
 * Shows a looping indicator with its title between fixed spacers: 104dp + 64dp + 20dp + text +
 * 104dp, so the loader has a fixed height around the title text.
 */
@Composable
private fun LoaderState(loading: LoadingState) {
    Spacer(modifier = Modifier.height(104.dp))
    LoadingIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .size(64.dp),
        color = AppTheme.colors.primary,
        iterations = Int.MAX_VALUE,
        message = loading.message,
    )
    Spacer(modifier = Modifier.height(20.dp))
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = loading.title.resolve(),
        style = AppTheme.typography.body,
        color = AppTheme.colors.content.body,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(104.dp))
}

/**
 * Builds the clickable legal text and turns a tap offset into a LegalLink by looking up the URL
 * annotation at that character.
 */
@Composable
private fun LegalDocuments(content: AgreementsContent, onDocumentClick: (LegalDocument) -> Unit) {
    val legalDocuments = content.legalDocuments
    // Throws unless there are exactly two or three links, so the content must supply one of those
    // counts before loading ends.
    val legalString = getTextForMultipleLegalDocuments(legalDocuments)
    ClickableText(
        text = legalString,
        style = AppTheme.typography.caption,
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = 18.dp, end = 18.dp, bottom = 18.dp),
        onClick = {
            // The clicked span carries the URL of the legal document it belongs to
            val url = legalString.getStringAnnotations("URL", it, it).firstOrNull()?.item
            val document = legalDocuments.find { link -> link.url == url }
            document?.let { clicked -> onDocumentClick(clicked) }
        })
}

/**
 * Shows the test-tagged contracts title, a 10dp gap and then the list of sign document items.
 */
@Composable
private fun Contracts(content: AgreementsContent, onDocumentClick: (LegalDocument) -> Unit) {
    Text(
        modifier = Modifier
            .padding(16.dp, 16.dp, 16.dp, 0.dp)
            .withTestTag("contentTitleView"),
        text = content.contractsTitle.resolve(),
        style = AppTheme.typography.title,
        color = AppTheme.colors.card.title,
    )
    Spacer(Modifier.height(10.dp))
    SignDocuments(content.contracts, onDocumentClick)
}

/**
 * Places each item with 20dp horizontal padding and a gap after it.
 */
@Composable
private fun SignDocuments(
    documents: List<LegalDocument.SignDocumentItem>,
    onDocumentClick: (LegalDocument) -> Unit
) {
    documents.forEachIndexed { index, document ->
        SignDocument(
            modifier = Modifier.padding(horizontal = 20.dp),
            item = document,
            onClick = onDocumentClick,
        )
        // The gap after the last item is wider to pad the card's bottom edge; for three items the
        // gaps are 8dp, 8dp and 16dp.
        if (index == documents.lastIndex) {
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Draws one tappable row, with the title filling the width on the left and a 56dp icon on the
 * right behind a vertical divider.
 */
@Composable
private fun SignDocument(
    modifier: Modifier = Modifier,
    item: LegalDocument.SignDocumentItem,
    onClick: (LegalDocument) -> Unit,
) {
    val colors = AppTheme.colors.content.signDocument
    val borderColor = colors.normal.border
    val dividerColor = AppTheme.colors.content.signDocument.normal.divider
    // Converted to pixels because drawBehind draws in pixels; on the 56dp icon box the divider
    // runs from 12dp down to 44dp.
    val dividerInset = with(LocalDensity.current) { 12.dp.toPx() }
    val borderWidth = AppTheme.shapes.borderWidth
    val cornerRadius = AppTheme.shapes.medium
    // clip comes before background and clickable, so the ripple stays inside the rounded corners;
    // the ripple uses the text colour at 15% alpha.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius))
            .defaultMinSize(minHeight = Dimens.listItemMinHeight)
            .background(colors.normal.background, RoundedCornerShape(cornerRadius))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    bounded = true,
                    color = colors.normal.text.copy(alpha = 0.15f)
                ),
                onClick = { onClick(item) }
            )
            .border(
                borderWidth,
                borderColor,
                shape = RoundedCornerShape(cornerRadius),
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
    ) {
        // weight(1f) gives the title all the width left after the fixed icon, and long titles are
        // cut to one line with an ellipsis.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(16.dp),
            text = item.title,
            style = AppTheme.typography.label,
            color = colors.normal.text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // drawBehind comes before padding, so the divider spans the full 56dp box while the 20dp
        // padding on each side leaves 16dp for the tinted icon.
        Image(
            modifier = Modifier
                .size(56.dp)
                .drawBehind {
                    // Vertical divider on the leading edge of the icon, inset from top and bottom
                    drawLine(
                        color = dividerColor,
                        start = Offset(x = 0f, y = dividerInset),
                        end = Offset(
                            x = 0f,
                            y = size.height - dividerInset
                        ),
                    )
                }
                .padding(20.dp),
            alignment = Alignment.CenterEnd,
            painter = painterResource(id = item.iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colors.normal.icon),
        )
    }
}

/**
 * Formats the links' URLs into a localized sentence, colours the whole text as body text, and then
 * marks each URL range with the link colour and a "URL" annotation.
 */
@Composable
private fun getTextForMultipleLegalDocuments(list: List<LegalDocument.LegalLink>): AnnotatedString {
    return buildAnnotatedString {
        // Two links use the two-argument resource with the first and second URLs, and three links
        // use the three-argument one; any other count throws during composition.
        val text = when (list.size) {
            2 -> {
                TextResource.format(
                    R.string.step_qes_agree_agree_namirial,
                    list.first().url,
                    list[1].url
                )
            }
            3 -> {
                TextResource.format(
                    R.string.step_qes_agree_agree_infocert,
                    list.first().url,
                    list[1].url,
                    list[2].url
                )
            }
            else -> throw IllegalStateException("Unsupported combination. Legal Documents size: ${list.size}")
        }.resolve()
        // The body colour covers the full text first, and the link spans added after it recolour
        // only the URL ranges.
        withStyle(SpanStyle(color = AppTheme.colors.content.body)) {
            append(text)
        }
        // Each URL must appear word for word in the resolved text, because indexOf finds only its
        // first occurrence; if two documents share a URL, both spans land on the same range.
        list.forEach { legalDocument ->
            val startIndex = text.indexOf(legalDocument.url)
            val endIndex = startIndex + legalDocument.url.length
            // The end is exclusive, so for a URL of length 20 at index 35 the range is 35 until
            // 55.
            addStyle(
                style = SpanStyle(color = AppTheme.colors.link.text),
                start = startIndex,
                end = endIndex,
            )
            // The tag must match the "URL" that LegalDocuments queries on click, or taps will find
            // no annotation.
            addStringAnnotation(
                tag = "URL",
                annotation = legalDocument.url,
                start = startIndex,
                end = endIndex,
            )
        }
    }
}

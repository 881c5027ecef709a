/*
 * Draws the selfie intro screen in Compose by resolving the state's title, subtitle, caption, hint
 * texts and button labels through LocalizedStrings and placing them in the slots of
 * IntroScreenWithAnimation. The screen reports what happens only as SelfieIntroEvent values sent
 * through onEventSent, and both the system back gesture and the dismiss button send
 * NavigateBackEvent. The public HintIcon and HintIconBar pass their work to private content
 * composables that lay the hints out in an evenly weighted row.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrora.sdk.R

object SelfieIntroScreens {

    @Composable
    fun SelfieIntroScreen(
        state: SelfieIntroState,
        onEventSent: (SelfieIntroEvent) -> Unit
    ) {
        // While this composable is in composition, a system back press is caught here and turned
        // into the same NavigateBackEvent that the dismiss button sends.
        BackHandler { onEventSent(SelfieIntroEvent.NavigateBackEvent) }
        // The button actions are remembered with onEventSent as the key, so one action object is
        // kept across recompositions until a different callback arrives.
        IntroScreenWithAnimation(
            title = LocalizedStrings.resolve(state.title),
            subtitle = LocalizedStrings.resolve(state.subtitle),
            description = LocalizedStrings.resolve(state.caption),
            contentAbove = { HintIconBar(state.hintMessages) },
            contentMiddle = {
                PopupDismissButton(
                    text = LocalizedStrings.resolve(state.dismissButtonText),
                    onClick = remember(onEventSent) { BackEventAction(onEventSent) }
                )
            },
            contentBelow = {
                ActionButton(
                    text = LocalizedStrings.resolve(state.continueButtonText),
                    onClick = remember(onEventSent) { ContinueEventAction(onEventSent) }
                )
            },
            animationRes = R.raw.selfie_intro
        )
        // With Unit as the key, ScreenShownEvent is sent once each time the screen enters
        // composition and is not sent again on recomposition.
        LaunchedEffect(Unit) {
            onEventSent(SelfieIntroEvent.ScreenShownEvent)
        }
    }

    @Composable
    fun HintIcon(modifier: Modifier = Modifier, text: String, iconRes: Int) {
        HintIconContent(modifier, text, iconRes)
    }

    @Composable
    fun HintIconBar(hints: List<SelfieIntroState.HintMessage>) {
        HintIconBarContent(hints)
    }

    @Composable
    private fun HintIconBarContent(hints: List<SelfieIntroState.HintMessage>) {
        Row(
            Modifier.testTag("hintMessageViewList").fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every hint gets a weight of 1f, so three hints take a third of the row width each,
            // and an empty list leaves an empty full-width row.
            hints.forEach {
                HintIconContent(
                    modifier = Modifier.weight(1f),
                    text = LocalizedStrings.resolve(it.text),
                    iconRes = it.iconRes
                )
            }
        }
    }

    @Composable
    private fun HintIconContent(modifier: Modifier = Modifier, text: String, iconRes: Int) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 48x32 dp size includes the padding, so the drawn icon is 24x24 dp, and it has no
            // content description because the text below gives its meaning.
            Icon(
                painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp, 32.dp)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                tint = AppTheme.colors.content.primary
            )
            // The text fills 90% of the column width, is centred at 12 sp and ends in an ellipsis
            // after two lines.
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(0.9f),
                color = AppTheme.colors.content.onSurface,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.body2.copy(fontSize = 12.sp)
            )
        }
    }

}

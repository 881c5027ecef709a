/*
 * Draws a PDF viewer screen from a PdfRendererState: a header with the title and download and
 * share icons, a page list, and an action button at the bottom. The screen keeps no state of its
 * own. Every user action goes out as a PdfRendererEvent through the single onEventSent callback,
 * and the caller decides what each event does. InitEvent is sent on first composition, and both
 * system back and the action button send BackEvent.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.welrora.sdk.R

/**
 * Stateless: the caller owns the state, and any change shows only after the caller passes a new
 * PdfRendererState.
 */
@Composable
internal fun QesPdfRendererScreen(
    state: PdfRendererState,
    onEventSent: (event: PdfRendererEvent) -> Unit,
) {
    // While this screen is composed, system back is intercepted, so the default back behavior
    // never runs and the caller must act on BackEvent.
    BackHandler {
        onEventSent(PdfRendererEvent.BackEvent)
    }
    // A constant key makes this run once when the screen enters composition, not on each
    // recomposition; if the screen leaves and re-enters composition, InitEvent is sent again.
    LaunchedEffect(Unit) {
        onEventSent(PdfRendererEvent.InitEvent)
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = AppTheme.colors.screen.background,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Header(title = state.title, onEventSent = onEventSent)
            // weight(1f) gives the list all height left after the header and button, which keeps
            // the button at the bottom; each scroll report is wrapped in ValuesEvent.
            PageList(
                modifier = Modifier.weight(1f),
                items = state.pages,
                onScrollEvent = { values ->
                    onEventSent(PdfRendererEvent.ValuesEvent(values))
                },
            )
            // Sends the same BackEvent as system back, so both ways of leaving are handled by one
            // path.
            ActionButton(
                title = LocalizedStrings.resolve(state.actionKey),
                onClick = { onEventSent(PdfRendererEvent.BackEvent) },
            )
        }
    }
}

@Composable
private fun Header(
    title: String,
    onEventSent: (PdfRendererEvent) -> Unit,
) {
    SurfaceContainer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.vertical),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weighted children are measured after the icons and spacer, so a long title gets only
            // the leftover width and wraps instead of pushing the icons off screen.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false),
                text = title,
                style = AppTheme.typography.headline,
                color = AppTheme.colors.screen.onSurface,
            )
            // Padding comes after clickable, so the whole 32dp box takes the touch and the 16dp
            // ripple radius (half of 32) fills it. The icon is drawn in the inner 20dp. The
            // remembered interaction source keeps press state across recompositions.
            Icon(
                modifier = Modifier
                    .size(32.dp)
                    .clickable(
                        enabled = true,
                        role = null,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = true, radius = 16.dp),
                    ) {
                        // Carries no payload; the caller decides what to download from its own
                        // state.
                        onEventSent(PdfRendererEvent.DownloadEvent)
                    }
                    .padding(6.dp),
                painter = painterResource(id = R.drawable.ic_orca_download),
                contentDescription = null,
                tint = AppTheme.colors.tint,
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Sized and made clickable in the same way as the download icon, so both icons share
            // touch area and ripple.
            Icon(
                modifier = Modifier
                    .size(32.dp)
                    .clickable(
                        enabled = true,
                        role = null,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = true, radius = 16.dp),
                    ) {
                        onEventSent(PdfRendererEvent.ShareEvent)
                    }
                    .padding(6.dp),
                painter = painterResource(id = R.drawable.ic_orca_share),
                contentDescription = null,
                tint = AppTheme.colors.tint,
            )
        }
    }
}

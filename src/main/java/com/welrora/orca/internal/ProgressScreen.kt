package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrora.sdk.R

/**
 * A screen displaying a title, a progress indicator (spinner, optionally with a
 * percentage next to it), a description, a hint and a button.
 *
 * @param title       The resolvable string title configuration
 * @param progress    The progress value (in percent)
 * @param showProgress    Show % value of progress
 * @param description The resolvable string description configuration
 * @param hint        The resolvable string hint configuration
 * @param button      The resolvable string button configuration
 * @param primaryAction    Block invoked when the screen appears
 * @param backAction     Block invoked when the user presses back on the device
 * @param secondaryAction Block invoked when the button is tapped
 */
@Composable
internal fun ProgressScreen(
    title: StringFormatter,
    progress: Int,
    showProgress: Boolean,
    description: StringFormatter,
    hint: StringFormatter,
    button: StringFormatter,
    primaryAction: () -> Unit = {},
    backAction: () -> Unit = {},
    secondaryAction: () -> Unit = {}
) {
    // The system back press is always intercepted here, so with the default empty backAction, back
    // does nothing on this screen.
    BackHandler {
        backAction()
    }

    // Keyed on Unit, so primaryAction runs once when the screen enters composition, not on
    // recomposition; it runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        primaryAction()
    }

    AppScaffold {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            Spacer(modifier = Modifier.weight(1F))
            Text(
                text = title.resolve(),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.headline
            )
            Spacer(modifier = Modifier.height(48.dp))

            // Loading indicator
            Box(contentAlignment = Alignment.Center) {
                // Int.MAX_VALUE iterations keep the spinner looping for as long as the screen is
                // shown, independent of progress.
                LoadingIndicator(
                    modifier = Modifier.size(180.dp),
                    color = AppTheme.colors.spinner,
                    iterations = Int.MAX_VALUE,
                    rawResource = R.raw.network_spinner_thick
                )

                // The percentage is drawn inside the centered Box, over the spinner. Both texts
                // align by baseline so the smaller % sits on the same line as the number. progress
                // is printed as given, with no clamping to 0..100.
                if (showProgress) {
                    // Progress indicator
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Percent value
                        Text(
                            modifier = Modifier.alignByBaseline(),
                            text = progress.toString(),
                            fontSize = 48.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 52.sp,
                            style = AppTheme.typography.display
                        )

                        // % symbol
                        Text(
                            modifier = Modifier.alignByBaseline(),
                            text = "%",
                            fontSize = 32.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 40.sp,
                            style = AppTheme.typography.display
                        )
                    }
                }
            }

            // Description
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                modifier = Modifier.padding(horizontal = 32.dp),
                text = description.resolve(),
                color = AppTheme.colors.text.secondary,
                style = AppTheme.typography.body,
                textAlign = TextAlign.Center
            )
            // Leftover height is split 1 : 1 : 0.5 between the top, middle and bottom weighted
            // spacers; with 250dp spare, that gives 100dp, 100dp and 50dp.
            Spacer(modifier = Modifier.weight(1F))

            // Hint
            TextLabel(
                label = hint.resolve(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.weight(0.5F))

            // Button
            CheckboxRow(
                label = button.resolve(),
            ) {
                secondaryAction()
            }

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

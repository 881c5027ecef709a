/*
 * Builds an intro screen with an animated illustration. IntroScreenWithAnimation renames its texts
 * and wraps an animation resource in an illustration lambda, then passes everything to
 * GenericIntroScreen, which lays it out inside AppScaffold. In that layout, an upper column takes
 * the spare height for the illustration, the title and the message, and optional slots sit below
 * it. Missing middle and bottom slots are filled with boxes of fixed height, so the lower part
 * keeps its height whether or not callers pass content.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The parameter names shift between layers: title becomes the top bar text, subtitle becomes the
 * on-screen title and description becomes the message. iterations defaults to Int.MAX_VALUE and is
 * passed to AnimatedIntroContent unchanged.
 */
@Composable
fun IntroScreenWithAnimation(
    title: String,
    subtitle: String,
    description: String,
    contentAbove: @Composable (() -> Unit)? = null,
    contentMiddle: @Composable (() -> Unit)? = null,
    contentBelow: @Composable (() -> Unit)? = null,
    animationRes: Int,
    iterations: Int = Int.MAX_VALUE,
) {
    GenericIntroScreen(
        topBarTitle = title,
        illustration = {
            AnimatedIntroContent(
                modifier = Modifier,
                animationRes = animationRes,
                iterations = iterations,
            )
        },
        title = subtitle,
        message = description,
        contentAbove = contentAbove,
        contentMiddle = contentMiddle,
        contentBelow = contentBelow,
    )
}

/**
 * state defaults to a scaffold state remembered across recompositions, so a caller that passes
 * none still gets one that persists while this screen stays composed.
 */
@Composable
private fun GenericIntroScreen(
    state: ScaffoldState = rememberScaffoldState(),
    topBarTitle: String,
    illustration: @Composable () -> Unit,
    title: String,
    message: String,
    contentAbove: @Composable (() -> Unit)? = null,
    contentMiddle: @Composable (() -> Unit)? = null,
    contentBelow: @Composable (() -> Unit)? = null,
) {
    AppScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = state,
        topBar = {
            SurfaceContainer(
                title = topBarTitle,
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.safeDrawing)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives this column all the height left after the slot rows below it
                // are measured. The slots therefore keep their own size, and this block shrinks
                // when space is short.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With fill = false, the illustration may use at most the height left after
                    // the three spacers and both texts, but it takes no more than it needs. On a
                    // short screen it is the part that gets smaller.
                    Box(
                        modifier = Modifier
                            .testTag("illustrationView")
                            .weight(1f, fill = false),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        illustration()
                    }

                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = title,
                        modifier = Modifier.testTag("titleView"),
                        textAlign = TextAlign.Left,
                        lineHeight = 26.sp,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.title,
                    )

                    Spacer(Modifier.height(16.dp))

                    Text(
                        text = message,
                        modifier = Modifier.testTag("messageView"),
                        textAlign = TextAlign.Left,
                        lineHeight = 24.sp,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.body,
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                }

                // contentAbove has no placeholder. When it is null, neither the slot nor its 24dp
                // spacer takes any space.
                contentAbove?.let {
                    it()
                    Spacer(modifier = Modifier.height(24.dp))
                }

                // Missing slots are replaced by empty boxes of the same height
                contentMiddle?.let {
                    // it() returns Unit, so the result of let is non-null whenever the slot
                    // exists. The elvis box below is used only when the slot itself is null.
                    it()
                } ?: Box(modifier = Modifier
                    .height(PopupDimens.placeholderHeight)
                    .fillMaxWidth())

                contentBelow?.let {
                    it()
                } ?: Box(modifier = Modifier
                    .height(PopupDimens.placeholderHeight)
                    .fillMaxWidth())
            }
        },
    )
}

/*
 * Compose building blocks for the SDK's screens, styled from AppTheme colors, typography and
 * shapes. OrcaScreen lays out a top bar, a scrolling content column and a bottom bar, and provides
 * its ScreenConfig's ActionButtonStyle through LocalActionButtonStyle. PrimaryButton reads that
 * style, so its ripple, haptics, pressed elevation and colors come from the nearest OrcaScreen or
 * from the default. Lottie drives both the intro animation and the spinner that PrimaryButton
 * shows while loading. Test tags on each element let UI tests find it.
 */
package com.welrora.orca.internal

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.welrora.sdk.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/** Screen frame: the top bar above the content, on the screen background. */
@Composable
internal fun AppScaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The Scaffold's padding goes to a full-size Box so the content is not drawn under the top
    // bar.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = topBar,
        backgroundColor = AppTheme.colors.screen.background,
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { content() }
    }
}

/** Top-bar surface with an optional [title] above its [content]. */
@Composable
internal fun SurfaceContainer(
    modifier: Modifier = Modifier,
    title: String? = null,
    color: Color = AppTheme.colors.content.title,
    style: TextStyle = AppTheme.typography.headline,
    content: @Composable () -> Unit = {},
) {
    Surface(modifier = modifier.fillMaxWidth(), color = AppTheme.colors.surface) {
        // Vertical padding sits on the column and horizontal padding only on the title, so the
        // content spans the full width.
        Column(Modifier.padding(vertical = 16.dp)) {
            // Without a title no Text is emitted, and the content starts right under the top
            // padding.
            title?.let { Text(it, Modifier.padding(horizontal = 16.dp).testTag("topBarTitle"), color = color, style = style) }
            content()
        }
    }
}

/**
 * When gradientBackground is false, topColor fills the whole screen; when true, it fades into the
 * screen background toward the bottom.
 */
internal class ScaffoldOptions(val gradientBackground: Boolean, val topColor: Color)

/** Elevation in px. */
internal class ElevationConfig(val px: Float)

/**
 * rippleRadiusFactor times the button's max width gives the ripple radius; pressedElevation
 * applies only while the button is pressed.
 */
internal class ActionButtonStyle(
    val rippleEffect: Boolean,
    val hapticFeedback: Boolean,
    val rippleRadiusFactor: Float,
    val pressedElevation: ElevationConfig,
    val contentColor: Color,
    val containerColor: Color,
)

internal class ScreenConfig(val scaffoldOptions: ScaffoldOptions, val buttonColors: ActionButtonStyle)

/** The [ActionButtonStyle] of the [PrimaryButton]s of an [OrcaScreen]. */
internal val LocalActionButtonStyle = staticCompositionLocalOf {
    /**
     * Used when no OrcaScreen provides a style: ripple on, no haptics, a ripple radius as wide as
     * the button, no pressed elevation, and white on primary. Being static, a changed value
     * recomposes everything under its provider.
     */
    ActionButtonStyle(true, false, 1f, ElevationConfig(0f), Color.White, AppTheme.colors.primary)
}

/**
 * Screen with a top bar, scrolling content and a bottom bar, stacked; [config] sets the background
 * and the style of the primary buttons inside.
 */
@Composable
internal fun OrcaScreen(
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    config: ScreenConfig,
) {
    val options = config.scaffoldOptions
    // Example: with gradient on, a topColor at the top fades to the screen background color at the
    // bottom.
    val background = if (options.gradientBackground) {
        Brush.verticalGradient(listOf(options.topColor, AppTheme.colors.screen.background))
    } else SolidColor(options.topColor)
    // Every PrimaryButton inside the content or the bottom bar picks up config.buttonColors
    // through this provider.
    CompositionLocalProvider(LocalActionButtonStyle provides config.buttonColors) {
        // The insets padding comes after the background, so the background fills behind the system
        // bars while the children stay clear of them.
        Column(Modifier.fillMaxSize().background(background).windowInsetsPadding(WindowInsets.systemBars)) {
            topBar()
            // weight(1f) gives the content whatever space the two bars leave and makes it scroll
            // there, so the bottom bar stays visible.
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) { content() }
            Column(Modifier.padding(16.dp)) { bottomBar() }
        }
    }
}

@Composable
internal fun ActionButton(title: String = "", text: String = title, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("actionButton"),
        colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.colors.primary, contentColor = Color.White),
    ) { Text(text) }
}

@Composable
internal fun PrimaryButton(text: String, loading: Boolean, enabled: Boolean, onClick: () -> Unit) {
    val style = LocalActionButtonStyle.current
    val haptic = LocalHapticFeedback.current
    // The shared interaction source lets clickable report presses, which collectIsPressedAsState
    // turns into the pressed flag that drives elevation.
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    // A disabled button dims its content to ContentAlpha.disabled while the container color stays.
    val contentColor = style.contentColor.copy(alpha = if (enabled) 1f else ContentAlpha.disabled)
    // The pressed elevation is stored in px, so it is converted to dp with the current density.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppTheme.shapes.medium),
        color = style.containerColor,
        contentColor = contentColor,
        elevation = if (pressed) with(LocalDensity.current) { style.pressedElevation.px.toDp() } else 0.dp,
    ) {
        // BoxWithConstraints exposes maxWidth, which sizes the ripple; with the default factor of
        // 1 the radius equals the full width.
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // Clicks are off while loading as well as when disabled, so a loading button ignores
            // taps without looking dimmed.
            Box(
                Modifier
                    .fillMaxWidth()
                    .testTag("primaryButton")
                    .clickable(
                        interactionSource = interaction,
                        indication = if (style.rippleEffect) ripple(radius = maxWidth * style.rippleRadiusFactor) else null,
                        enabled = enabled && !loading,
                        role = Role.Button,
                    ) {
                        // Haptics run before onClick, and only when the style asks for them.
                        if (style.hapticFeedback) haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onClick()
                    }
                    .heightIn(min = 48.dp)
                    .padding(12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The spinner uses the label's content color, so it dims along with a disabled
                // button.
                if (loading) LoadingIndicator(Modifier.size(24.dp), contentColor) else Text(text, style = AppTheme.typography.label)
            }
        }
    }
}

@Composable
internal fun PopupDismissButton(text: String, onClick: () -> Unit) {
    // A full-width text button in the primary color, tagged for tests.
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().testTag("dismissButton")) {
        Text(text, color = AppTheme.colors.primary)
    }
}

/**
 * A checkbox with its text. A tap calls [onClick], which by default reports the toggled value to
 * [onCheckedChange]; the shown state is always [checked].
 */
@Composable
internal fun CheckboxRow(
    label: String = "",
    text: String = label,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = { onCheckedChange(!checked) },
) {
    // toggleable passes the new value to its callback, but this row ignores it and calls onClick,
    // which by default flips checked.
    Row(
        Modifier.fillMaxWidth().testTag("checkboxRow").toggleable(value = checked, role = Role.Checkbox) { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With onCheckedChange null the Checkbox takes no input of its own, so the whole row is
        // one tap target.
        Checkbox(checked = checked, onCheckedChange = null)
        Text(text, style = AppTheme.typography.body2, color = AppTheme.colors.content.body)
    }
}

/** A checkbox with the agreement text; it keeps its own checked value and reports each toggle. */
@Composable
internal fun LinkText(text: StringFormatter, onCheckedChange: (Boolean) -> Unit) {
    // rememberSaveable keeps the value across configuration changes; the box starts unchecked each
    // time the composable enters composition anew.
    var checked by rememberSaveable { mutableStateOf(false) }
    Row(
        Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("linkText").toggleable(value = checked, role = Role.Checkbox) {
            // Local state is updated before the report, so the box shows the tap even if the
            // callback does nothing.
            checked = it
            onCheckedChange(it)
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = null)
        // The formatter is resolved here, in composition, so resource texts follow the current
        // locale.
        Text(text.resolve(), style = AppTheme.typography.body2, color = AppTheme.colors.link.text)
    }
}

@Composable
internal fun TextLabel(label: String, textAlign: TextAlign) {
    // Full width with 32 dp side padding; the alignment is left to the caller.
    Text(
        label,
        Modifier.fillMaxWidth().padding(horizontal = 32.dp),
        color = AppTheme.colors.text.secondary,
        textAlign = textAlign,
        style = AppTheme.typography.caption,
    )
}

/** Plays the raw Lottie animation [animationRes] [iterations] times (Int.MAX_VALUE loops it). */
@Composable
internal fun AnimatedIntroContent(modifier: Modifier, animationRes: Int, iterations: Int) {
    // The composition loads asynchronously and is null until it is ready; the animation then runs
    // the given number of iterations.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    val progress by animateLottieCompositionAsState(composition, iterations = iterations)
    // progress is passed as a lambda, so each frame's value is read while drawing rather than
    // during composition.
    LottieAnimation(composition, { progress }, modifier.fillMaxWidth())
}

/** Spinner: the raw Lottie animation [rawResource] in [color]; [message] is read out by accessibility services. */
@Composable
internal fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color,
    iterations: Int = Int.MAX_VALUE,
    rawResource: Int = R.raw.network_spinner_thick,
    message: String? = null,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawResource))
    val progress by animateLottieCompositionAsState(composition, iterations = iterations)
    // A COLOR_FILTER on the "**" key path tints every layer, and SRC_ATOP keeps each layer's shape
    // while replacing its color.
    val tint = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER, PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP), "**"
        )
    )
    // A contentDescription is set only when message is non-null.
    LottieAnimation(
        composition,
        { progress },
        modifier.testTag("loadingIndicator").semantics { message?.let { contentDescription = it } },
        dynamicProperties = tint,
    )
}

/** The pages, one under the other; each scroll reports the indexes of the visible pages. */
@Composable
internal fun PageList(modifier: Modifier, items: List<ImageBitmap>, onScrollEvent: (List<Int>) -> Unit) {
    val listState = rememberLazyListState()
    // Keyed on listState, the effect starts once and lasts as long as that list state.
    LaunchedEffect(listState) {
        // Emits whenever the visible indexes change, dropping empty lists and repeats. Example:
        // scrolling from pages 0 and 1 to pages 1 and 2 sends [1, 2] once.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .collect { onScrollEvent(it) }
    }
    LazyColumn(modifier.fillMaxWidth().testTag("pageList"), listState) {
        // Each page is tagged page0, page1 and so on, by its index.
        itemsIndexed(items) { index, page ->
            Image(
                page,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("page$index"),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

/** Trailing icons of the input views. */
internal object InputIcons {
    /**
     * A no-op icon for inputs without a trailing icon.
     */
    val defaultTrailing: @Composable () -> Unit = {}
    /**
     * Each icon is a composable lambda built once, drawing a 24 dp drawable with a test tag that
     * names it.
     */
    val spinner: @Composable () -> Unit = { InputIcon(R.drawable.orca_ic_spinner_arrow, "spinnerIcon") }
    val calendar: @Composable () -> Unit = { InputIcon(R.drawable.orca_ic_calendar, "calendarIcon") }
    val search: @Composable () -> Unit = { InputIcon(R.drawable.orca_ic_search, "searchIcon") }
}

@Composable
private fun InputIcon(id: Int, tag: String) {
    // contentDescription is null, so the icon carries no accessibility description.
    Icon(painterResource(id), contentDescription = null, modifier = Modifier.size(24.dp).testTag(tag))
}

/** Tags the node [tag], or "[testTag]_[tag]" when the caller gave its own [testTag]. */
internal fun Modifier.withTestTag(tag: String, testTag: String = ""): Modifier =
    this.testTag(if (testTag.isEmpty()) tag else "${testTag}_$tag")

/**
 * Rounded [background] with a [borderWidth] px border in [borderColor], over a glow of [glowColor]
 * that reaches [glowRadius] past the edges (none at 0 dp); radii and widths in px.
 */
internal fun Modifier.borderedBackground(
    borderColor: Color,
    glowColor: Color,
    background: Color,
    borderWidth: Float,
    cornerRadius: Float,
    glowRadius: Dp,
): Modifier = drawBehind {
    // glowRadius is the only Dp parameter and is converted to px here; the other values are
    // already px.
    val glow = glowRadius.toPx()
    if (glow > 0f) {
        // The glow is the same rounded shape grown by glow on every side, with its corners grown
        // too, at a quarter of glowColor's alpha. Example: a 10 px glow on a 100x50 box draws
        // 120x70 starting at (-10, -10).
        drawRoundRect(
            glowColor.copy(alpha = glowColor.alpha * 0.25f),
            topLeft = Offset(-glow, -glow),
            size = Size(size.width + 2 * glow, size.height + 2 * glow),
            cornerRadius = CornerRadius(cornerRadius + glow),
        )
    }
    // The fill is drawn over the glow, so the glow shows only past the edges.
    drawRoundRect(background, cornerRadius = CornerRadius(cornerRadius))
    // A stroke straddles its path, so insetting by half the width keeps the whole border inside
    // the bounds. Example: a 4 px border is drawn 2 px in, on a size shrunk by 4.
    val inset = borderWidth / 2
    drawRoundRect(
        borderColor,
        topLeft = Offset(inset, inset),
        size = Size(size.width - borderWidth, size.height - borderWidth),
        cornerRadius = CornerRadius(cornerRadius),
        style = Stroke(borderWidth),
    )
}

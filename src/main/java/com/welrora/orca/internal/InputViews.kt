/*
 * Single-line labelled text inputs for Compose, all drawn by baseInputView, with public variants
 * that differ only in trailing icon, optional leading slot, read-only mode and which keyboard
 * settings they forward. The caller owns the InputState: focus changes are only reported through
 * onViewFocusChanged, and the caller must pass back a new state for the colours and border to
 * change. Each render picks colours from AppTheme by that state, then stacks a title, a
 * fixed-height bordered box holding a transparent TextField, and an end-aligned status line.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Plain editable input with the default trailing icon and no leading content; every argument goes
 * straight through to baseInputView.
 */
@Composable
fun inputView(
    modifier: Modifier = Modifier,
    testTag: String = "",
    state: InputState,
    text: String,
    title: String,
    placeholder: String,
    onViewFocusChanged: (Boolean) -> Unit = {},
    status: String = "",
    onValueChanged: (String) -> Unit = {},
    focusRequester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions()
) {
    // The FocusRequester default is remembered in this wrapper, so baseInputView's own default is
    // never reached from here; passing a shared one lets outside code move focus into the field.
    baseInputView(
        modifier,
        testTag,
        state,
        text,
        title,
        placeholder,
        onViewFocusChanged = onViewFocusChanged,
        status = status,
        onValueChanged = onValueChanged,
        focusRequester = focusRequester,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * Editable input that places countryCodeView to the left of the text field, which baseInputView
 * then shifts 8dp left to sit closer to it.
 */
@Composable
fun phoneInputView(
    modifier: Modifier = Modifier,
    testTag: String = "",
    state: InputState,
    text: String,
    title: String,
    placeholder: String,
    countryCodeView: @Composable () -> Unit,
    onViewFocusChanged: (Boolean) -> Unit = {},
    status: String = "",
    onValueChanged: (String) -> Unit = {},
    focusRequester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions()
) {
    baseInputView(
        modifier,
        testTag,
        state,
        text,
        title,
        placeholder,
        leadingContent = countryCodeView,
        onViewFocusChanged = onViewFocusChanged,
        status = status,
        onValueChanged = onValueChanged,
        focusRequester = focusRequester,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * Shared renderer for every input here. It reads state but never changes it: edits leave through
 * onValueChanged and focus through onViewFocusChanged, so a caller that ignores them sees no
 * visual change. readOnly blocks edits but still lets the field take focus, while the DISABLED
 * state turns the field off through enabled.
 */
@Composable
internal fun baseInputView(
    modifier: Modifier = Modifier,
    testTag: String = "",
    state: InputState,
    text: String,
    title: String,
    placeholder: String,
    trailingContent: @Composable () -> Unit = InputIcons.defaultTrailing,
    leadingContent: (@Composable () -> Unit)? = null,
    readOnly: Boolean = false,
    status: String,
    onViewFocusChanged: (Boolean) -> Unit,
    onValueChanged: (String) -> Unit,
    focusRequester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions()
) {
    // The outer box has this fixed height and the TextField fills it, so the field's height comes
    // from PopupDimens rather than from its content.
    val viewHeight = PopupDimens.inputHeight
    // Border widths and radius are converted to pixels with the current density; at density 2.0
    // these give 2px for unfocused and 4px for focused.
    val unfocusedBorderWidth = LocalDensity.current.run { 1.dp.toPx() }
    val focusedBorderWidth = LocalDensity.current.run { 2.dp.toPx() }
    val borderRadius = LocalDensity.current.run { AppTheme.dimens.cornerRadius.toPx() }
    // Starts as the error colour; every state except ERROR overwrites it, so ERROR keeps it for
    // both the border and the status text.
    var borderColor = AppTheme.colors.input.error
    val unfocusedBorderColor = AppTheme.colors.input.border
    val focusedBorderColor = AppTheme.colors.accent
    // Only DISABLED replaces this background.
    var backgroundColor = AppTheme.colors.input.background
    val textColor: Color
    val iconColor: Color
    val errorMessageColor: Color
    // Text, icon, border and status colours follow the current input state
    when (state) {
        // Focused: border and status text both take the accent colour.
        InputState.FOCUSED -> {
            textColor = AppTheme.colors.input.text
            iconColor = AppTheme.colors.input.text
            borderColor = focusedBorderColor
            errorMessageColor = borderColor
        }
        // Unfocused: empty text takes the border colour, which also sets the cursor colour below;
        // the trailing icon is dimmed to half alpha and the status uses the hint colour.
        InputState.UNFOCUSED -> {
            textColor = if (text.isEmpty()) unfocusedBorderColor else AppTheme.colors.input.text
            iconColor = AppTheme.colors.input.text.copy(alpha = 0.5f)
            errorMessageColor = AppTheme.colors.input.hint
            borderColor = unfocusedBorderColor
        }
        // Disabled: background, border and text switch to the disabled palette, and the status
        // uses the hint colour.
        InputState.DISABLED -> {
            backgroundColor = AppTheme.colors.input.disabledBackground
            borderColor = AppTheme.colors.input.disabledBorder
            textColor = AppTheme.colors.input.disabledText
            iconColor = AppTheme.colors.input.text.copy(alpha = 0.5f)
            errorMessageColor = AppTheme.colors.input.hint
        }
        // Error: borderColor is left at the error colour it started with, and the status line
        // copies it.
        InputState.ERROR -> {
            textColor = AppTheme.colors.input.text
            iconColor = AppTheme.colors.input.text.copy(alpha = 0.5f)
            errorMessageColor = borderColor
        }
    }

    val isFocused = state == InputState.FOCUSED
    val isDisabled = state == InputState.DISABLED

    // The root column is tagged "input" when no testTag is given; the label, text field and status
    // below receive testTag unchanged, even when it is empty.
    Column(
        modifier = modifier
            .withTestTag("view", if (testTag.isEmpty()) "input" else testTag)
            .background(AppTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.withTestTag("inputLabel", testTag)
                .padding(top = 4.dp, bottom = 4.dp)
                .fillMaxWidth(),
            color = AppTheme.colors.input.label,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.inputLabel
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(viewHeight),
            contentAlignment = Alignment.TopStart
        ) {
            // The frame is drawn here rather than by the TextField: the width is 1dp only when
            // UNFOCUSED and 2dp for focused, disabled and error; the second colour and the 10dp
            // size are applied only while focused, and are transparent and 0dp otherwise.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .borderedBackground(
                        borderColor,
                        if (isFocused) borderColor else Color.Transparent,
                        backgroundColor,
                        if (state == InputState.UNFOCUSED) unfocusedBorderWidth else focusedBorderWidth,
                        borderRadius,
                        if (isFocused) 10.dp else 0.dp
                    ),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The leading slot is composed only when leadingContent is non-null, so inputs
                    // without it start the text field at the left edge.
                    leadingContent?.let { lc ->
                        Box(contentAlignment = Alignment.TopStart) {
                            lc()
                        }
                    }
                    // With leading content present the field is shifted 8dp left to close the gap;
                    // without it no offset is applied.
                    Box(
                        modifier = Modifier.offset(
                            x = if (leadingContent != null) (-8).dp else 0.dp,
                            y = 0.dp
                        ),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // onFocusChanged reports every gain or loss of focus, including one
                        // requested through focusRequester, to onViewFocusChanged. All indicator
                        // lines and the background are transparent so only the outer frame shows,
                        // and singleLine with maxLines 1 keeps the value on one line.
                        TextField(
                            modifier = Modifier
                                .withTestTag("inputText", testTag)
                                .focusRequester(focusRequester)
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .onFocusChanged { focusState -> onViewFocusChanged(focusState.isFocused) },
                            enabled = !isDisabled,
                            value = text,
                            readOnly = readOnly,
                            onValueChange = { onValueChanged(it) },
                            textStyle = AppTheme.typography.inputText.copy(color = textColor),
                            placeholder = {
                                Text(text = placeholder,
                                    modifier = Modifier.withTestTag("inputPlaceholder", testTag),
                                    color = AppTheme.colors.input.placeholder,
                                    textAlign = TextAlign.Left,
                                    style = AppTheme.typography.inputPlaceholder)
                            },
                            trailingIcon = { trailingContent() },
                            keyboardOptions = keyboardOptions,
                            keyboardActions = keyboardActions,
                            singleLine = true,
                            maxLines = 1,
                            colors = TextFieldDefaults.textFieldColors(
                                backgroundColor = Color.Transparent,
                                cursorColor = textColor,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent,
                                trailingIconColor = iconColor
                            )
                        )
                    }
                }
            }
        }
        // Status text is end-aligned and coloured accent when focused, error colour in ERROR and
        // hint colour when unfocused or disabled.
        Text(
            modifier = Modifier.withTestTag("inputViewStatus", testTag).padding(top = 4.dp, bottom = 4.dp).fillMaxWidth(),
            text = status,
            color = errorMessageColor,
            textAlign = TextAlign.End,
            style = AppTheme.typography.inputStatus
        )
    }
}

/**
 * Read-only picker-style input with the spinner icon; it forwards no keyboard options or actions,
 * so baseInputView's Done defaults apply.
 */
@Composable
fun spinnerInputView(
    modifier: Modifier = Modifier,
    testTag: String = "",
    state: InputState,
    text: String,
    title: String,
    placeholder: String,
    status: String = "",
    onViewFocusChanged: (Boolean) -> Unit = {},
    onValueChanged: (String) -> Unit = {},
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    baseInputView(
        modifier,
        testTag = testTag,
        state,
        text = text,
        title = title,
        placeholder = placeholder,
        trailingContent = InputIcons.spinner,
        readOnly = true,
        status = status,
        onViewFocusChanged = onViewFocusChanged,
        onValueChanged = onValueChanged,
        focusRequester = focusRequester
    )
}

/**
 * Read-only input with the calendar icon; unlike spinnerInputView it forwards keyboard options and
 * actions.
 */
@Composable
fun calendarInputView(
    modifier: Modifier = Modifier,
    testTag: String = "",
    state: InputState,
    text: String,
    title: String,
    placeholder: String,
    status: String = "",
    onViewFocusChanged: (Boolean) -> Unit = {},
    onValueChanged: (String) -> Unit = {},
    focusRequester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions()
) {
    baseInputView(
        modifier,
        testTag = testTag,
        state,
        text = text,
        title = title,
        placeholder = placeholder,
        trailingContent = InputIcons.calendar,
        readOnly = true,
        status = status,
        onViewFocusChanged = onViewFocusChanged,
        onValueChanged = onValueChanged,
        focusRequester = focusRequester,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * Editable input with the search icon; it differs from inputView only in that trailing icon.
 */
@Composable
fun searchInputView(
    modifier: Modifier = Modifier,
    testTag: String = "",
    state: InputState,
    text: String,
    title: String,
    placeholder: String,
    onViewFocusChanged: (Boolean) -> Unit = {},
    status: String = "",
    onValueChanged: (String) -> Unit = {},
    focusRequester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions()
) {
    baseInputView(
        modifier,
        testTag = testTag,
        state,
        text = text,
        title = title,
        placeholder = placeholder,
        trailingContent = InputIcons.search,
        status = status,
        onViewFocusChanged = onViewFocusChanged,
        onValueChanged = onValueChanged,
        focusRequester = focusRequester,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/*
 * Renders one inputView per InputState plus the spinner, calendar, search and phone variants in a
 * single column. It then finds each part by the tag derived from its testTag. It checks labels and
 * status texts, which fields accept typed text, which stay read-only, and which icons and slots
 * appear.
 */
package com.welrora.orca.internal

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputViewsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun eachStateShowsItsFieldAndOnlyDisabledRefusesInput() {
        val typed = mutableSetOf<String>()
        val focus = mutableListOf<Boolean>()
        rule.setContent {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Each state's field uses the state's name as testTag, so its parts are found as,
                // for example, FOCUSED_inputText. Only the UNFOCUSED field records focus changes.
                InputState.entries.forEach { s ->
                    inputView(testTag = s.name, state = s, text = "", title = "Title $s", placeholder = "Name", status = "Status $s",
                        onViewFocusChanged = { if (s == InputState.UNFOCUSED) focus += it }, onValueChanged = { typed += it })
                }
                spinnerInputView(testTag = "spinner", state = InputState.UNFOCUSED, text = "DE", title = "Country", placeholder = "")
                calendarInputView(testTag = "calendar", state = InputState.UNFOCUSED, text = "", title = "Birth date", placeholder = "")
                searchInputView(testTag = "search", state = InputState.FOCUSED, text = "", title = "City", placeholder = "",
                    onValueChanged = { typed += it })
                phoneInputView(testTag = "phone", state = InputState.UNFOCUSED, text = "", title = "Phone", placeholder = "",
                    countryCodeView = { Text("+49") }, onValueChanged = { typed += it })
            }
        }
        // Clicking the unfocused field must report a focus gain, so the last recorded change is
        // true.
        rule.onNodeWithTag("UNFOCUSED_inputText").performClick()
        assertEquals(true, focus.last())
        InputState.entries.forEach { s ->
            rule.onNodeWithTag("${s}_inputLabel").assertTextEquals("Title $s")
            rule.onNodeWithTag("${s}_inputViewStatus").assertTextEquals("Status $s")
            val field = rule.onNodeWithTag("${s}_inputText")
            // The DISABLED field must be not enabled. Every other state accepts input, typing x
            // followed by the state name.
            if (s == InputState.DISABLED) field.assertIsNotEnabled() else field.performTextInput("x$s")
        }
        listOf("search", "phone").forEach { rule.onNodeWithTag("${it}_inputText").performTextInput("x$it") }
        // The empty value is removed and the set ignores repeats. The expected set proves DISABLED
        // sent nothing, while the other states, search and phone sent exactly the text typed into
        // them.
        assertEquals(setOf("xFOCUSED", "xUNFOCUSED", "xERROR", "xsearch", "xphone"), typed - "")
        listOf("spinner", "calendar").forEach {
            // Spinner and calendar fields must be not editable and show an icon tagged with their
            // testTag plus Icon. The icon is looked up in the unmerged tree so it is found even
            // when its node is merged into a parent.
            rule.onNodeWithTag("${it}_inputText").assert(SemanticsMatcher.expectValue(SemanticsProperties.IsEditable, false))
            rule.onNodeWithTag("${it}Icon", useUnmergedTree = true).assertExists()
        }
        rule.onNodeWithTag("searchIcon", useUnmergedTree = true).assertExists()
        // The phone field renders the content of its countryCodeView slot.
        rule.onNodeWithText("+49").assertExists()
    }
}

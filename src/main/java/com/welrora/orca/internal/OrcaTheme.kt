/*
 * Holds the fixed colours, sizes and text styles of the screens as Kotlin objects, which are set
 * up the first time they are used. AppTheme builds one instance of each nested group when it
 * initialises, and callers read values through chains such as AppTheme.colors.input.error or
 * AppTheme.typography.body. Every value is a read-only val and nothing switches at runtime.
 * PopupDimens and Dimens keep a few further sizes outside AppTheme.
 */
package com.welrora.orca.internal

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The KYC screens' colours, spacing, shapes, dimensions and text styles (one light theme).
 */
internal object AppTheme {
    /**
     * Each group is created once here, so every caller reads the same instances.
     */
    val colors = Colors()
    val spacing = Spacing()
    val shapes = Shapes()
    val dimens = ThemeDimens()
    val typography = Typography()

    /**
     * Several hex values recur across groups: primary, spinner, content.primary and the
     * sign-document icon share one, and accent, content.accent and link.text share another. Each
     * is still its own val, so changing one leaves the others as they are.
     */
    class Colors {
        val primary = Color(0xFF1E4FD8)
        val accent = Color(0xFF1E88E5)
        val surface = Color(0xFFEEF2FB)
        val spinner = Color(0xFF1E4FD8)
        val tint = Color(0xFF1F2937)
        val input = InputColors()
        val background = Background()
        val content = Content()
        val text = TextColors()
        val screen = Screen()
        val card = Card()
        val link = Link()
    }

    class InputColors {
        val error = Color(0xFFD32F2F)
        val border = Color(0xFF9CA3AF)
        val background = Color.White
        val text = Color(0xFF111827)
        val hint = Color(0xFF6B7280)
        val disabledBackground = Color(0xFFF3F4F6)
        val disabledBorder = Color(0xFFD1D5DB)
        val disabledText = Color(0xFF9CA3AF)
        val label = Color(0xFF374151)
        val placeholder = Color(0xFF9CA3AF)
    }

    class Background {
        val primary = Color.White
    }

    class Content {
        val primary = Color(0xFF1E4FD8)
        val onSurface = Color(0xFF374151)
        val accent = Color(0xFF1E88E5)
        val title = Color(0xFF111827)
        val body = Color(0xFF4B5563)
        val signDocument = SignDocument()
    }

    /**
     * The sign-document colours sit under a single normal set, reached as
     * content.signDocument.normal.
     */
    class SignDocument {
        val normal = SignDocumentColors()
    }

    class SignDocumentColors {
        val border = Color(0xFFD1D5DB)
        val divider = Color(0xFFE5E7EB)
        val background = Color.White
        val text = Color(0xFF111827)
        val icon = Color(0xFF1E4FD8)
    }

    class TextColors {
        val primary = Color(0xFF111827)
        val secondary = Color(0xFF4B5563)
    }

    class Screen {
        val background = Color.White
        val onSurface = Color(0xFF111827)
    }

    class Card {
        val background = Color(0xFFF9FAFB)
        val outline = Color(0xFFE5E7EB)
        val title = Color(0xFF111827)
    }

    class Link {
        val text = Color(0xFF1E88E5)
    }

    class Spacing {
        val vertical = 16.dp
    }

    class Shapes {
        val borderWidth = 1.dp
        val medium = 8.dp
    }

    class ThemeDimens {
        val cornerRadius = 8.dp
    }

    /**
     * Every style except display, title and body sets no colour, so it stays Color.Unspecified and
     * the Text that uses it decides the colour. Display also sets no fontSize. Only headline and
     * caption fix a lineHeight.
     */
    class Typography {
        val headline = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Medium, lineHeight = 28.sp)
        val display = TextStyle(fontWeight = FontWeight.Medium, color = Color(0xFF111827))
        val title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, color = Color(0xFF111827))
        val body = TextStyle(fontSize = 16.sp, color = Color(0xFF4B5563))
        val body2 = TextStyle(fontSize = 14.sp)
        val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
        val label = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
        val inputLabel = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
        val inputText = TextStyle(fontSize = 16.sp)
        val inputPlaceholder = TextStyle(fontSize = 16.sp)
        val inputStatus = TextStyle(fontSize = 12.sp)
    }
}

/** Sizes of the popup and input parts. */
internal object PopupDimens {
    /**
     * inputHeight and Dimens.listItemMinHeight are both 56.dp but are separate values, so either
     * can change alone.
     */
    val inputHeight = 56.dp
    /** Height of the empty box that stands for a missing button slot. */
    val placeholderHeight = 48.dp
}

internal object Dimens {
    val listItemMinHeight = 56.dp
}

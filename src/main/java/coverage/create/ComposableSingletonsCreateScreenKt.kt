package coverage.create

import androidx.compose.c.a.b.a_2
import androidx.compose.c.a.b.j
import androidx.compose.c.a.b.k
import androidx.compose.c.a.b.l
import androidx.compose.c.a.b.o
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coverage.app.generated.resources.StringResources
import coverage.app.generated.resources.addPrecondition
import coverage.app.generated.resources.addTag
import coverage.app.generated.resources.back
import coverage.app.generated.resources.delete
import coverage.app.generated.resources.record
import coverage.app.generated.resources.screenshot
import coverage.views.recording_animation
import org.jetbrains.compose.resources.stringResource

// Composable lambdas shared by the create screen
object ComposableSingletonsCreateScreenKt {

    // Icon, spacer and label of the add-tag button
    val addTagButtonContent: @Composable RowScope.() -> Unit = {
        Icon(o.a(Icons.Default), null, Modifier.size(18.dp))
        Spacer(Modifier.size(4.dp))
        Text(stringResource(StringResources.addTag))
    }

    /**
     * Sized with iconSize so it matches the screenshot and record icons.
     */
    val recordingAnimationIcon: @Composable () -> Unit = {
        recording_animation(Modifier.size(iconSize))
    }

    /**
     * No tint is given, so Icon falls back to the current content color.
     */
    val screenshotIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(iconSize),
            imageVector = l.a(Icons.Default),
            contentDescription = stringResource(StringResources.screenshot)
        )
    }

    /**
     * Unlike the screenshot icon, this one is tinted from the theme color scheme.
     */
    val recordIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(iconSize),
            imageVector = j.a(Icons.Default),
            contentDescription = stringResource(StringResources.record),
            tint = MaterialTheme.colorScheme.l
        )
    }

    /**
     * No size modifier, so Icon keeps its default 24.dp rather than iconSize.
     */
    val addPreconditionIcon: @Composable () -> Unit = {
        Icon(a_2.a(Icons.Default), stringResource(StringResources.addPrecondition))
    }

    /**
     * The localized label doubles as the accessibility content description.
     */
    val deleteIcon: @Composable () -> Unit = {
        Icon(k.a(Icons.Default), stringResource(StringResources.delete))
    }

    /**
     * Text only, with no icon; the RowScope receiver fits a button's row content.
     */
    val backButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(StringResources.back))
    }
}

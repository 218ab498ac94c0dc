package com.velrerex.cookingnotes.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketController
import events.HungerEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The cooking notes of the current basket: loads the saved note into [notes] and saves what the
 * customer types. Without a basket the note stays empty and saving fails quietly.
 */
class CookingNotesViewModel @Inject constructor(
    private val basketController: BasketController,
    private val hungerEvent: HungerEvent
) : ViewModel() {

    private val mutableNotes = MutableLiveData<String>()
    val notes: LiveData<String> = mutableNotes

    private var savedNote: String = ""
    private var inputTracked = false

    /** Loads the note saved in the basket. */
    fun init() {
        viewModelScope.launch {
            savedNote = runCatching { basketController.getNote() }.getOrDefault("")
            mutableNotes.value = savedNote
        }
    }

    /** Reports that the notes field is shown. */
    fun start() {
        hungerEvent.track(EVENT_SHOWN, "screenType" to SCREEN_TYPE)
    }

    /** Reports the first time the customer starts typing a note. */
    fun loadStarted() {
        if (inputTracked) return
        inputTracked = true
        hungerEvent.track(EVENT_INPUT_STARTED, "screenType" to SCREEN_TYPE)
    }

    /** Saves the trimmed note in the basket; an unchanged note is not sent again. */
    fun saveNotes(text: String) {
        val note = text.trim()
        if (note == savedNote) return
        viewModelScope.launch {
            runCatching { basketController.saveNote(note) }.onSuccess {
                savedNote = note
                hungerEvent.track(EVENT_SAVED, "screenType" to SCREEN_TYPE, "hasNote" to note.isNotEmpty())
            }
        }
    }

    private companion object {
        const val SCREEN_TYPE = "cart"
        const val EVENT_SHOWN = "cooking_notes_shown"
        const val EVENT_INPUT_STARTED = "cooking_notes_input_started"
        const val EVENT_SAVED = "cooking_notes_saved"
    }
}

/*
 * Lets the user gather up to three files, checks each one, and later turns them into base64 upload
 * items. Tapping the upload button only asks the ContentView callback to start a selection. The
 * chosen URIs come back through addFiles, which checks count, extension and size; on any failure
 * it clears the whole selection and shows an error in tvHint. Accepted URIs go into selectedFiles
 * and back out through onResults. updateFileList fills the visible list, and deleting from that
 * list removes from selectedFiles by position, so both must keep the same order.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.customview

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.provider.OpenableColumns
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import com.teldadex.api.features.automessage.UploadedFileItem
import com.teldadex.ui.taboutside.myaccount.fragments.message.write.WriteMessageFileAdapter
import app.ui.binding.CustomFilePickerBinding
import app.defaults.CollectionUtils
import app.defaults.StringUtils
import app.ext.getDisplayName
import app.ui.helper.Instrumentation
import java.io.ByteArrayOutputStream
import app.talnorio.view.ContentView
import app.upload.model.NotAllowedFileReason

class CustomFilePicker(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    companion object {
        /**
         * Checked against the extension that MimeTypeMap derives from the resolver's MIME type,
         * not against the file name.
         */
        private val ALLOWED_EXTENSIONS = listOf(
            "gif", "jpg", "jpeg", "png", "doc", "docx", "xls", "xlsx",
            "pdf", "html", "htm", "txt", "tif"
        )
    }

    private lateinit var binding: CustomFilePickerBinding
    /**
     * Until setFilePickerCallback is called, the picker request and the results are silently
     * dropped.
     */
    private var filePickerCallback: ContentView? = null
    private lateinit var writeMessageFileAdapter: WriteMessageFileAdapter
    /**
     * Holds URIs in the order they were accepted, which is what lets adapter positions index into
     * it.
     */
    private val selectedFiles = mutableListOf<Uri>()

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet) {
        binding = CustomFilePickerBinding.inflate(LayoutInflater.from(context), this, true)

        // The checked flag starts true and later tracks whether fewer than three files are held.
        binding.setChecked(true)
        binding.btnUpload.setTypeface(null, Typeface.NORMAL)

        Instrumentation.trackViewClick(
            binding.btnUpload,
            View.OnClickListener { onAddFileClick(it) },
            "com.teldadex.ui.taboutside.myaccount.fragments.customview.CustomFilePicker:48",
            null
        )
    }

    private fun onAddFileClick(view: View) {
        if (!::writeMessageFileAdapter.isInitialized) {
            // Created lazily on the first tap with no items. Its delete callback routes back to
            // deleteItemFromList.
            writeMessageFileAdapter = WriteMessageFileAdapter(
                deleteFileCallback = {
                    deleteItemFromList(
                        it
                    )
                }
            )
            binding.recyclerFiles.adapter = writeMessageFileAdapter
        }

        // Sadece 3'ten az dosya varken yeni seçim yapılabilir
        val currentItems = writeMessageFileAdapter.itemCount

        // With three or more items the tap does nothing and shows no error.
        if (currentItems < 3) {
            filePickerCallback?.onEmpty()
        }
    }

    /**
     * A null URI, or a MIME type the map does not know, yields null, and isAllowedExtension
     * rejects null.
     */
    private fun getFileExtension(uri: Uri?): String? {
        if (uri == null) return null
        val mimeType = context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }

    private fun isAllowedExtension(extension: String?): Boolean {
        return extension?.lowercase() in ALLOWED_EXTENSIONS
    }

    private fun isFileTooLarge(fileUri: Uri): Boolean {
        // Integer MiB division: 16,777,216 bytes gives 16 > 15 and is too large, but 16,777,215
        // bytes gives 15 and passes. A missing cursor, a missing SIZE column or an empty cursor
        // all count as not too large.
        val fileSizeMinVarFlag = 15 // 15MB

        return binding.root.context.contentResolver
            .query(fileUri, null, null, null, null)?.use { cursor ->

                val columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

                if (columnIndex != -1 && cursor.moveToFirst()) {
                    val sizeInBytes = cursor.getLong(columnIndex)
                    (sizeInBytes / (1024 * 1024)) > fileSizeMinVarFlag
                } else false
            } ?: false
    }

    fun addFiles(uris: List<Uri>) {
        // Önce toplam dosya sayısını kontrol et
        val totalFiles = (uris.size + writeMessageFileAdapter.itemCount)
        // All or nothing: two files listed plus two new gives 4 > 3, so the existing files are
        // cleared as well.
        if (totalFiles > 3) {
            clearFileList()
            showFileError(NotAllowedFileReason.NOT_ALLOWED_FILE_COUNT)
            return
        }

        // Tüm dosyaların geçerli olup olmadığını kontrol et
        for (fileUri in uris) {
            val fileExtension = getFileExtension(fileUri)
            if (!isAllowedExtension(fileExtension)) {
                clearFileList()
                showFileError(NotAllowedFileReason.NOT_ALLOWED_FILE_ERROR)
                return
            }
            if (isFileTooLarge(fileUri)) {
                clearFileList()
                showFileError(NotAllowedFileReason.NOT_ALLOWED_FILE_SIZE)
                return
            }
        }

        // Reached only once every URI has passed. The flag turns false when three files are held.
        selectedFiles.addAll(uris)
        binding.setChecked(selectedFiles.size < 3)
        binding.tvHint.visibility = View.GONE
        filePickerCallback?.onResults(uris)
    }

    private fun showFileError(fileErrorType: NotAllowedFileReason) {
        // The enum's value is used as a string resource id.
        val hatametin = context.getString(fileErrorType.value)

        val warningText =
            when (fileErrorType) {
                // Count and size errors highlight only the prefix. The extension error also
                // highlights the list of allowed extensions.
                NotAllowedFileReason.NOT_ALLOWED_FILE_COUNT,
                NotAllowedFileReason.NOT_ALLOWED_FILE_SIZE,
                -> StringUtils.highlight(hatametin, listOf("Hata: "))

                NotAllowedFileReason.NOT_ALLOWED_FILE_ERROR,
                -> StringUtils.highlight(
                    hatametin,
                    listOf(
                        "Hata: ",
                        ".gif | .jpg | .jpeg | .png | .doc | .docx | .xls | .xlsx | .pdf | .html | .txt | .tif"
                    )
                )
            }

        binding.tvHint.text = warningText
        binding.tvHint.visibility = View.VISIBLE
    }

    fun clearFileList() {
        // Leaves tvHint and the checked flag untouched, so addFiles shows its error right after
        // calling this.
        selectedFiles.clear()
        // The adapter exists only once a file was added (as in updateFileList); before that there
        // is nothing to clear.
        if (::writeMessageFileAdapter.isInitialized) writeMessageFileAdapter.clearItems()
    }

    private fun deleteItemFromList(position: Int) {
        // The position comes from the adapter and indexes selectedFiles directly. The flag turns
        // true again because a slot has freed up.
        selectedFiles.removeAt(position)
        binding.setChecked(true)
    }

    private fun encodeFileToBase64(uri: Uri): String {
        // Reads the whole file into memory in 4096-byte chunks. A null stream ends the loop at
        // once.
        val inputStream = binding.root.context.contentResolver.openInputStream(uri)
        val byteStream = ByteArrayOutputStream()
        val buffer = ByteArray(4096)

        var bytesRead: Int
        try {
            while ((inputStream?.read(buffer) ?: -1).also { bytesRead = it } != -1) {
                byteStream.write(buffer, 0, bytesRead)
            }
        } finally {
            inputStream?.close()
        }
        // Base64.DEFAULT inserts line breaks into the encoded output.
        return Base64.encodeToString(byteStream.toByteArray(), Base64.DEFAULT)
    }

    fun getFilesListAsBase64Format(): List<UploadedFileItem> {
        // Encodes each file only when this is called, so every URI must still be readable at that
        // point. The name falls back to "-".
        return selectedFiles.map {
            UploadedFileItem().apply {
                uploadedFileData = encodeFileToBase64(it)
                uploadedFileName = binding.root.context.getDisplayName(it) ?: "-"
            }
        }
    }

    fun hideError() {
        binding.tvHint.visibility = View.GONE
    }

    fun updateFileList(fileList: List<Uri>) {
        // The first non-empty list creates the adapter from display names, and later lists replace
        // its items. An empty list changes nothing, so it never clears the visible list.
        if (!::writeMessageFileAdapter.isInitialized && fileList.isNotEmpty()) {
            writeMessageFileAdapter =
                WriteMessageFileAdapter(CollectionUtils.toArrayList(fileList.map { context.getDisplayName(it) ?: "-" })) { deleteItemFromList(it) }

            binding.recyclerFiles.adapter = writeMessageFileAdapter
        } else if (fileList.isNotEmpty()) {
            writeMessageFileAdapter.updateItems(fileList.map { context.getDisplayName(it) ?: "-" })
        }
    }

    fun setFilePickerCallback(callback: ContentView) {
        this.filePickerCallback = callback
    }
}

/*
 * Reads a bitmap with the Mobile Vision text detector and turns the recognized text into document
 * fields on the fragment. The text is flattened into three strings: local blocks, the fragment's
 * lines, and its comma-separated words. The branch chosen by GlobalDocID hands these strings to
 * Global parsing helpers. The date helpers leave their results in the shared Global.datesOcrList,
 * which the branch then reads back. A debug dump of the text then goes into the results view.
 * After the scan, even if it threw, the bitmap is turned into a URI, stored in imgShowOcr and
 * shown, unless a failed verification has held it back for the user to confirm.
 */
package com.lanvaria.conference463383.profile

import android.graphics.Bitmap
import android.util.Log
import com.google.android.gms.vision.Frame
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.OcrDocument
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Runs text recognition on the bitmap and fills the fragment's document fields according to
 * GlobalDocID. It uses the captured fragment, not the argument passed to invoke.
 */
internal class DocumentOcrValueAction(
        private val fragment: UserDoucmentFragment,
        private val bitmap: Bitmap?
) : (UserDoucmentFragment) -> Unit {
    override fun invoke(it: UserDoucmentFragment) {
        Loadershow.showprogress(fragment.requireContext())
        try {
            // Every extracted field is cleared first, so a scan that finds nothing, or throws
            // early, leaves no values from the previous image.
            fragment.document_number = ""
            fragment.nameDoc = ""
            fragment.document_number = ""
            fragment.date_of_birth = ""
            fragment.expiry_date = ""
            fragment.issue_date = ""
            // The detector must report operational and a bitmap must be present; otherwise only
            // the "Could not set up" message is written below.
            if (fragment.detector!!.isOperational && bitmap != null) {
                val frame = Frame.Builder().setBitmap(bitmap).build()
                val textBlocks = fragment.detector!!.detect(frame)
                var blocks = ""
                fragment. words = ""
                // detect returns a SparseArray of TextBlocks, walked by position with valueAt;
                // each block's components are Lines and each line's components are word Elements.
                for (index in 0 until textBlocks.size()) {
                    //extract scanned text blocks here
                    val tBlock = textBlocks.valueAt(index)
                    blocks = """
                            $blocks${tBlock.value}
                                 """.trimIndent()
                    // Words are cleared once before the loop, so after it they hold every block's
                    // words. Lines are not cleared in this method and keep growing.
                    for (line in tBlock.components) {
                        //extract scanned text lines here
                        fragment. lines = """
                                ${fragment.lines}${line.value}
                                
                                """.trimIndent()
                        for (element in line.components) {
                            //extract scanned text words here
                            fragment.words = fragment.words + element.value + ", "
                        }
                    }

                }
                val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                val outputFormat1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                // Reset here and set true again only by the recognized document IDs; the fallback
                // branch leaves it false.
                fragment. setBool = false

                // Cleared before any parser runs, so dates from an earlier scan do not mix into
                // the list the branches read back.
                Global.datesOcrList.clear()

                // IDs 1, 6 and 29 run the same steps on words: CheckLinces gives the number,
                // OcrNicIDName uses that number to find the name, and DateChecker runs before the
                // three date fields are read from Global.datesOcrList. Only ID 1 adds the
                // verification check below.
                if (fragment.GlobalDocID == 1) {

                    fragment.setBool = true

                    val nicidno = Global.CheckLinces(fragment.words)
                    val name = Global.OcrNicIDName(fragment.words, nicidno)


                    Global.DateChecker(fragment.words)

                    Log.d("TAGddddd", ":test ${Global.datesOcrList}")




                    fragment.nameDoc =name

                    fragment.document_number = nicidno
                    // All three dates are picked from the same list, each by its own Global
                    // helper.
                    fragment.date_of_birth =Global.checkSmallestDateValidation(Global.datesOcrList)
                    fragment.expiry_date =Global.checkLargestDateValidation(Global.datesOcrList)
                    fragment.issue_date =Global.checkIssueDateValidation(Global.datesOcrList)
                    val verified = Global.CheckVerificationDcoumentEmirates(fragment.words)
                    // On a failed check, setBoolVerification goes false, so the image display at
                    // the end of invoke is skipped. The trailing lambda given to showBasicAlertV2
                    // then sets it true, turns the bitmap into a URI and shows it.
                    if (!verified!!) {
                        fragment.setBoolVerification = false
                        Global.showBasicAlertV2(
                                fragment.context,
                                R.drawable.info,
                                fragment.getString(R.string.confirmation),
                                fragment.getString(
                                        R.string.image_selected_not_correct
                                ),
                                false
                        ) {
                            fragment.setBoolVerification = true
                            val uri = fragment.getImageUri(fragment.context!!, bitmap!!)
                            fragment.imgShowOcr = uri.toString()
                            if (fragment.setBoolVerification) {
                                fragment.setImage(uri, false)
                            }
                        }


                    }


                } else if (fragment.GlobalDocID == 6) {

                    fragment.setBool = true

                    val nicidno = Global.CheckLinces(fragment.words)
                    val name = Global.OcrNicIDName(fragment.words, nicidno)


                    Global.DateChecker(fragment.words)

                    Log.d("TAGddddd", ":test ${Global.datesOcrList}")


                    fragment.nameDoc =name
                    fragment.document_number = nicidno
                    fragment.date_of_birth =Global.checkSmallestDateValidation(Global.datesOcrList)
                    fragment.expiry_date =Global.checkLargestDateValidation(Global.datesOcrList)
                    fragment.issue_date =Global.checkIssueDateValidation(Global.datesOcrList)

                } else if (fragment.GlobalDocID == 29) {

                    fragment.setBool = true

                    val nicidno = Global.CheckLinces(fragment.words)
                    val name = Global.OcrNicIDName(fragment.words, nicidno)


                    Global.DateChecker(fragment.words)

                    Log.d("TAGddddd", ":test ${Global.datesOcrList}")


                    fragment.nameDoc =name
                    fragment.document_number = nicidno
                    fragment.date_of_birth =Global.checkSmallestDateValidation(Global.datesOcrList)
                    fragment.expiry_date =Global.checkLargestDateValidation(Global.datesOcrList)
                    fragment.issue_date =Global.checkIssueDateValidation(Global.datesOcrList)

                } else if (fragment.GlobalDocID == 2) {
                    // ID 2 reads dates first, then gets the number with CheckIDNumber and the name
                    // with OcrEmiratesIDName from that number. It checks the words with
                    // CheckVerificationDcoument instead of the check used by ID 1.
                    fragment.setBool = true


                    Global.DateChecker(fragment.words)
                    val emiratesidno = Global.CheckIDNumber(fragment.words)
                    val name = Global.OcrEmiratesIDName(fragment.words, emiratesidno)


                    Log.d("TAGddddd", ":test ${Global.datesOcrList}")


                    fragment.nameDoc =name
                    fragment.document_number = emiratesidno
                    fragment.date_of_birth =Global.checkSmallestDateValidation(Global.datesOcrList)
                    fragment.expiry_date =Global.checkLargestDateValidation(Global.datesOcrList)
                    fragment.issue_date =Global.checkIssueDateValidation(Global.datesOcrList)

                    val verified = Global.CheckVerificationDcoument(fragment.words)


                    // This uses the same hold-back flow as ID 1: setImage at the end is skipped
                    // until the alert's lambda runs.
                    if (!verified!!) {
                        fragment.setBoolVerification = false
                        Global.showBasicAlertV2(
                                fragment.context,
                                R.drawable.info,
                                fragment.getString(R.string.confirmation),
                                fragment.getString(
                                        R.string.image_selected_not_correct
                                ),
                                false
                        ) {
                            fragment.setBoolVerification = true
                            val uri = fragment.getImageUri(fragment.context!!, bitmap!!)
                            fragment.imgShowOcr = uri.toString()
                            if (fragment.setBoolVerification) {
                                fragment.setImage(uri, false)
                            }
                        }

                    }


                } else if (fragment.GlobalDocID == 7) {
                    // ID 7 uses the visa-specific date and number helpers. Name and birth date
                    // stay empty; issue date comes from SmallestDateVisa and expiry from
                    // checklargestdateVisa.
                    fragment.setBool = true
                    Global.VisaDateChecker(fragment.words)


                    val emiratesidno = Global.CheckVisaIDNumber(fragment.words)


                    Log.d("TAGddddd", ":test ${Global.datesOcrList}")


                    fragment.nameDoc =""
                    fragment.document_number = emiratesidno
                    fragment.date_of_birth =""
                    fragment.issue_date =Global.SmallestDateVisa(Global.datesOcrList)
                    fragment.expiry_date =Global.checklargestdateVisa(Global.datesOcrList)


                } else if (fragment.GlobalDocID == 5) {


                    // ID 5 gives the block text rather than words to CheckDATES and
                    // PassportNumner; only the MRZ lookup uses words.
                    fragment.setBool = true

                    fragment.nameDoc = ""
                    fragment.document_number = ""
                    fragment.date_of_birth =""
                    fragment.issue_date = ""
                    fragment.expiry_date =""
                    Global.CheckDATES(blocks)

                    fragment.document_number = Global.PassportNumner(blocks)


                    val mrznumber = Global.checkMRZNumber(fragment.words)

                    Log.d("TAG", "onCreate: ${Global.datesOcrList}")
                    // The first list entry becomes the issue date and the second the expiry, each
                    // converted from "dd MMM yyyy" to "yyyy-MM-dd", so "05 Jan 2020" becomes
                    // "2020-01-05". With a single entry, reading index 1 throws and the empty
                    // catch leaves both dates empty.
                    if (Global.datesOcrList.size > 0) {
                        try {
                            // An English Locale is given, so "MMM" month names parse the same on
                            // every device.
                            val date = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

                            val date12 = date.parse(Global.datesOcrList[0])
                            val date121 = date.parse(Global.datesOcrList[1])

                            val format2 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            fragment.issue_date =format2.format(date12)
                            fragment.expiry_date =format2.format(date121)

                        } catch (e: Exception) {

                        }
                    }


                    // nameDoc gets the six characters at indices 3 to 8 of mrznumber as returned.
                    // A string shorter than nine characters throws into the outer catch, leaving
                    // nameDoc empty.
                    if (mrznumber!!.isNotEmpty()) {
                        val str = mrznumber!!.replace("\\s".toRegex(), "")
                        println(str)
                        val docCode = mrznumber!!.substring(0, 3)

                        fragment.nameDoc = mrznumber!!.substring(3,9)
                        val d = "Document Code: ${fragment.nameDoc}"
                        println(d)

                    }

                } else {
                    // Any other ID stores no OCR values. A blank OcrDocument is appended to
                    // ocrDocumentarray.documents, carrying the user ID from preferences (0 if
                    // unset), the doc ID and source "Android". Nothing is added if that list is
                    // null.
                    fragment.setBool = false
                    val user = User()
                    user.userId = fragment.pref!!.getLong("USER_ID", 0)

                    var item = OcrDocument()
                    item.user_id = user.userId
                    item.document_number = ""
                    item.doc_id = fragment.GlobalDocID
                    item.created_by = user.userId
                    item.date_of_birth = ""
                    item.issue_date = ""
                    item.name = ""
                    item.expiry_date = ""
                    item.profession = ""
                    item.country = ""
                    item.source = "Android"
                    item.profession_id  = 0L
                    fragment.ocrDocumentarray.documents?.add(item)
                }
                // Since lines is never cleared here, this check passes after any earlier
                // successful scan even when the current image gave no text; the block count below
                // then decides the message.
                if (!fragment.lines.isNullOrEmpty()) {
                    Log.d("TAGddddd", ":test ${fragment.lines}")

                    // The accumulated line text is split on newlines into the fragment's separated
                    // list.
                    val separated = fragment.lines!!.split("\n")

                    Log.d("TAG", ": $separated")

                    fragment.separated = separated


                    val separated1 = fragment.words.split(",")


                    Log.d("TAG", ": $separated1")


                    if (textBlocks.size() == 0) {
                        fragment.rootView.results.text = "Scan Failed: Found nothing to scan"
                    } else {
                        // Each section is appended to the text already in the results view, in the
                        // order Blocks, Lines, Words, each followed by a dashed separator. The
                        // view is not cleared first, so dumps from repeated scans pile up.
                        fragment.rootView.results.text = """
                            ${fragment.rootView.results.text}Blocks:""".trimIndent()
                        fragment.rootView.results.text = """
                            ${fragment.rootView.results.text}$blocks""".trimIndent()

                        fragment.rootView.results.text = """
                            ${fragment.rootView.results.text}---------""".trimIndent()

                        fragment.rootView.results.text = """
                            ${fragment.rootView.results.text}Lines: """.trimIndent()
                        fragment.rootView.results.text = """
                            ${fragment.rootView.results.text}${fragment.lines}""".trimIndent()

                        fragment.rootView.results.text = """
                            ${fragment.rootView.results.text}---------
                            
                            """.trimIndent()

                        fragment.rootView.results.text = """
                            ${fragment.rootView.results.text}Words:
                            
                            """.trimIndent()
                        fragment.rootView.results.text = """
                            ${fragment.rootView.results.text}${fragment.words}
                            
                            """.trimIndent()

                        fragment.rootView.results.text = """
                            ${fragment.rootView.results.text}---------
                            
                            """.trimIndent()


                    }
                } else {
                    // Shown when no line text has ever been collected, even though the detector
                    // did run.
                    fragment.rootView.results.text = "Could not set up the detector!"
                }
            } else {
                fragment.rootView.results.text = "Could not set up the detector!"
            }
        }catch (w:Exception){

        }


        // An exception anywhere in the scan is dropped by the empty catch above, leaving the
        // fields as far as they were set. This step then runs for every outcome: the bitmap's URI
        // goes into imgShowOcr and is shown at once unless a verification branch set
        // setBoolVerification to false.
        val uri = fragment.getImageUri(fragment.context!!, bitmap!!)


        fragment.imgShowOcr = uri.toString()

        if (fragment.setBoolVerification) {

            fragment.setImage(uri, false)
        }


    }

}

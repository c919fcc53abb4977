package datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker dialog of the sign-up form. It opens on the given date (today while the year is
 * negative) and hands the chosen date, as dd.MM.yyyy and as year, month (0-based) and day, to the
 * activity that shows it.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface OnDateSelectedListener {
        void onDateSelected(String date, int year, int month, int day);
    }

    public static DatePickerFragment newInstance(int year, int month, int day) {
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("day", day);
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        Bundle args = requireArguments();
        int year = args.getInt("year", -1);
        if (year >= 0) {
            calendar.set(year, args.getInt("month"), args.getInt("day"));
        }
        return new DatePickerDialog(requireContext(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (getActivity() instanceof OnDateSelectedListener) {
            String date = String.format(Locale.US, "%02d.%02d.%04d", day, month + 1, year);
            ((OnDateSelectedListener) getActivity()).onDateSelected(date, year, month, day);
        }
    }
}

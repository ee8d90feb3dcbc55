/*
 * Solves a triangle from the user's entered sides and angles in a single Android screen, then
 * shows the missing values and the area. A Solve tap reads the six fields into the double fields
 * and the sides and angles counts, checks the combination, and sends it to one of three solvers:
 * one side with angles, two sides with the included angle, or three sides. The solvers share and
 * fill those same fields. Each value they compute sets its calc flag, so display_all paints only
 * those fields blue and bold, and the next read skips them. init_display clears the fields and
 * flags on create, on resume, on Clear and when the right-triangle box is toggled.
 */
package rudy.android.triangle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class TriangleActivity extends Activity implements View.OnClickListener {

	/**
	 * View references are bound in connect_interface, which must run before set_listeners and
	 * init_display because both dereference them.
	 */
	protected Button solve;
	protected Button clear;
	protected ImageButton show_info;
	protected TextView lengtha;
	protected TextView lengthb;
	protected TextView lengthc;
	protected TextView anglea;
	protected TextView angleb;
	protected TextView anglec;
	protected TextView area;
	/**
	 * True once the matching value was computed rather than entered; display_all colours only
	 * flagged fields and read_sides_angles ignores their text.
	 */
	protected boolean calca;
	protected boolean calcb;
	protected boolean calcc;
	protected boolean calcanglea;
	protected boolean calcangleb;
	protected boolean calcanglec;
	
	/**
	 * Working values in the units typed and in degrees; 0 means not entered or not yet solved, so
	 * a typed 0 counts as missing.
	 */
	protected double darea;
	protected double dlengtha;
	protected double dlengthb;
	protected double dlengthc;
	protected double danglea;
	protected double dangleb;
	protected double danglec;
	/**
	 * How many side and angle fields parsed as numbers in the last read, which selects both the
	 * error shown and the solver used.
	 */
	protected int sides;
	protected int angles;
	
	protected ImageView imageView1;
	protected CheckBox cb_righttriangle;
	

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        
        // Must precede connect_interface, since the view lookups search this layout.
        setContentView(R.layout.triangle);

        connect_interface();
        set_listeners();
               
        // Dereferences the bound views, so it has to follow connect_interface.
        init_display();
                
        // get current version
        try {
        	// Shows the installed versionName in the textVersion view; a missing package is only
        	// logged.
        	PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        	String verName = pinfo.versionName;
        	
        	TextView txtVer = (TextView) findViewById(R.id.textVersion);
        	txtVer.setText(verName);
        	
    	} catch (PackageManager.NameNotFoundException e) {
    		Log.e("tag", e.getMessage());
    	}
        
        //Rate
		AppRater.app_launched(this);
        
    }
    
	/*
	 * Reset the display whenever the activity resumes
	 */
	@Override
	public void onResume() {
	    super.onResume();
        // Also runs right after onCreate, so the form is reset a second time on first launch.
        init_display();
	}
    

    public void onClick(View v)
    {
    	
    	switch (v.getId())
    	{
			// Toggling the right-triangle box resets the form the same way Clear does, which also
			// pins or frees angle B.
			case R.id.cb_righttriangle:{
		    	init_display();
			}
    		case R.id.clear:{
    			init_display();
    			break;
    		}
			case R.id.show_info:{
				show_info();
				break;
			}    		
    		case R.id.solve:{
    			// Refreshes sides, angles and the six doubles from whichever fields were typed by
    			// the user.
    			read_sides_angles();
    			    			
    			if (sides == 0) {
 				   Toast toast1 = Toast.makeText(this, "At least one side's length must be entered.", 
 						   Toast.LENGTH_LONG);
 				   toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
 				   toast1.show();
 				   break;
    			}
    			else
    			if (sides == 3)
    			{
    				// Triangle inequality with >=, so sides 2, 3, 5 are rejected because 5 >= 2 +
    				// 3.
    				if (validate_sides() == false)
    				{
   				   Toast toast1 = Toast.makeText(this, 
   						   "Invalid lengths. A side (in a triangle) must always be shorter " +
   						   "than the sum of the other two sides.", 
   						   Toast.LENGTH_LONG);
   				   toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
   				   toast1.show();
   				   break;
    				}
    			}
       			// Three entered angles must add to 180, allowing for rounding of decimal input.
       			if (angles == 3 && Math.abs(danglea + dangleb + danglec - 180) > 1e-9)
       				{
	   				   Toast toast1 = Toast.makeText(this, 
	   						   "Invalid angles. The sum of the three angles of a triangle must" +
	   						   " equal 180.", 
	   						   Toast.LENGTH_LONG);
	   				   toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
	   				   toast1.show();
	   				   break;
       				}
       			else
       			if (angles == 2 && danglea + dangleb + danglec >= 180)
       			    {
       				   Toast toast1 = Toast.makeText(this, 
       						   "Invalid angles. The two angles input must sum to less than 180.", 
       						   Toast.LENGTH_LONG);
       				   toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
       				   toast1.show();
       				   break;
       			    }
				else
	   			if (sides == 1 && angles < 2)
	   				{
	  				   Toast toast1 = Toast.makeText(this, "Invalid combo. When a single length" +
	  				   		" is input, at least two angles must be entered.", 
	  				   		Toast.LENGTH_LONG);
	  				   toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
	  				   toast1.show();
	  				   break;
	   				}
	   			else
	   			if (sides == 2 && angles < 1)
	   				{
	  				   Toast toast1 = Toast.makeText(this, "Invalid combo. When two sides input" +
	  				   		", at least one angle must be entered.", 
	  						   Toast.LENGTH_LONG);
	  				   toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
	  				   toast1.show();
	  				   break;
	   				}
	   			else
	   			if (sides == 2 && angles == 1 && validate_angle_between_sides() == false)
	   			{
	   				if (check_angle_opp_larger_side() == true)
	   				{
	   					// Fills B from A by the law of sines, so calc_1side_with_angles below can
	   					// finish with C and side c.
	   					calc_angle_between_sides(); // calc this angle
	   					sides = 1;  // now we have one side
						angles = 2; // ...we also have two angles!
	   				}
	   			    else
	   			    {
	        		// Side-side-angle with the angle opposite the shorter side has two possible
	        		// triangles, so the user must confirm; the work happens later in the Yes
	        		// handler, after onClick has returned.
	        		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
	        		alertbox.setTitle("Caution : Ambigous Result");
	    			alertbox.setMessage("When two sides and one angle are input, either... " +
	    					"\n\n1. The angle must that between the two sides or" +
	    					"\n2. The angle must be opposite the larger side " +
	    					"\n\n...otherwise, the third side can be one of two lengths." +
	    					"\n\nIf you continue with the calculation, the smaller length will be" +
	    					" determined. " +
	    					"\n\nContinue?"); 
	   			    	
	   			    	alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
							{
			    				public void onClick(DialogInterface arg0, int arg1) {
		    						// asin only returns angles up to 90 degrees; the obtuse
		    						// solution opposite the longer given side gives the smaller
		    						// third side the message promises.
		    						calc_angle_between_sides(); // calc this angle
		    						// Worked case a=3, b=5, A=30: asin(sin30*5/3) gives B=56.44, c
		    						// is still 0 so 5 > 3 + 0 turns B into 123.56, then C=26.44
		    						// and c=3*sin26.44/sin30=2.67.
		    						if (dlengtha > dlengthb + dlengthc) danglea = 180 - danglea;
		    						if (dlengthb > dlengtha + dlengthc) dangleb = 180 - dangleb;
		    						if (dlengthc > dlengtha + dlengthb) danglec = 180 - danglec;
		    						sides = 1;  // now we have one side
									//and proceed with calc...
									calc_1side_with_angles();
									display_all();
		    					}
				    		});

	   			    	// in case "No" chosen, reset angle totals
	   			    	alertbox.setNegativeButton("No",   new DialogInterface.OnClickListener() 
							{
			    				public void onClick(DialogInterface arg0, int arg1) {
									// Clears only the angle fields and their flags; entered sides
									// stay for another try.
									init_angles();
		    					}
				    		});
	   			    	alertbox.show();
	   			    	break;
	       			}
	   			}
    			// Every remaining path has either one side with two angles (two sides with two
    			// angles solve the same way), two sides with the angle between, or three sides.
    			if (sides == 1 || (sides == 2 && angles >= 2))
    				calc_1side_with_angles();
    			else
    			if (sides == 2)
    				calc_2sides_anglebetween();
    			else
    			if (sides == 3)
    				calc_3sides_angles();
    			
    			display_all();
    			
       			    			
 				// Hides the soft keyboard after solving so the results are not covered; with no
 				// focused view there is no window token, so it is skipped.
 				View currentFocus = getCurrentFocus();
 				if(currentFocus != null)
 					((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
 				

     			break;
    				
    		}
    	}
    }



	/**
	 * Completes the third angle as 180 minus the other two, filling only the first zero found in
	 * A, B, C order, then derives the missing sides from them. Example: a=10, A=30, B=60 gives
	 * C=90.
	 */
	private void calc_1side_with_angles() {
			if (danglea == 0)
			{
				calcanglea = true;
				danglea = 180 - dangleb - danglec;
			}
			else
			if (dangleb == 0)
			{
				calcangleb = true;
				dangleb = 180 - danglea - danglec;
			}
			else
			if (danglec == 0)
			{
				calcanglec = true;
				danglec = 180 - danglea - dangleb;
			}

			// solve the remaining sides by the law of sines
			calc_sides_from_angles();
	}
	
	// calculation of 3 sides from 1 side and 2 angles
	private void calc_sides_from_angles() {
		// The first nonzero side in a, b, c order fills every missing side; later blocks find
		// nothing left at 0. For a=10, A=30, B=60, C=90 this yields b=10*sin60/sin30=17.32 and
		// c=20.
		if (dlengtha != 0)
		{
			if (dlengthb == 0)
			{
				calcb = true;
				dlengthb = dlengtha * Math.sin(Math.toRadians(dangleb)) 
						/ Math.sin(Math.toRadians(danglea));
			}
			if (dlengthc == 0)
			{
				calcc = true;
				dlengthc = dlengtha * Math.sin(Math.toRadians(danglec)) 
						/ Math.sin(Math.toRadians(danglea));
			}
		}
		if (dlengthb != 0)
		{
			if (dlengtha == 0)
			{
				calca = true;
				dlengtha = dlengthb * Math.sin(Math.toRadians(danglea)) 
						/ Math.sin(Math.toRadians(dangleb));
			}
			if (dlengthc == 0)
			{
				calcc = true;
				dlengthc = dlengthb * Math.sin(Math.toRadians(danglec)) 
						/ Math.sin(Math.toRadians(dangleb));
			}
		}
		if (dlengthc != 0)
		{
			if (dlengtha == 0)
			{
				calca = true;
				dlengtha = dlengthc * Math.sin(Math.toRadians(danglea)) 
						/ Math.sin(Math.toRadians(danglec));
			}
			if (dlengthb == 0)
			{
				calcb = true;
				dlengthb = dlengthc * Math.sin(Math.toRadians(dangleb)) 
						/ Math.sin(Math.toRadians(danglec));
			}
		}
	}


	// calculation of 3 sides from 2 sides and the angle between
	private void calc_2sides_anglebetween() {

		// Only one angle was entered, so the sum of the three angle fields is that included angle.
		// Example: b=3, c=4, A=90 gives a=sqrt(9+16-0)=5.
		if (dlengtha == 0)
		{
			calca = true;
			dlengtha = Math.sqrt((dlengthb * dlengthb) + (dlengthc * dlengthc) - (2 * dlengthb * dlengthc * 
				Math.cos(Math.toRadians(danglea + dangleb + danglec))));
		}
		else
			if (dlengthb == 0)
		{
			calcb = true;
			dlengthb = Math.sqrt((dlengtha * dlengtha) + (dlengthc * dlengthc) - (2 * dlengtha * dlengthc * 
				Math.cos(Math.toRadians(danglea + dangleb + danglec))));
		}
		else
		{
			calcc = true;
			dlengthc = Math.sqrt((dlengtha * dlengtha) + (dlengthb * dlengthb) - (2 * dlengtha * dlengthb * 
				Math.cos(Math.toRadians(danglea + dangleb + danglec))));
		}
		
		calc_angles_from_sides();
	}
	


	// calculation of 3 angles from 3 sides
	private void calc_3sides_angles() {
		// Entered angles are discarded so all three are derived from the sides alone.
		danglea = dangleb = danglec = 0;

		calc_one_angle();
		calc_angles_from_sides();
	}
	

	// first angle by the law of cosines
	private void calc_one_angle() {
		calcanglea = true;
		// Law of cosines is used first because acos covers 0 to 180 and so resolves an obtuse A
		// correctly. For sides 3, 4, 5, A=acos(32/40)=36.87.
		danglea = Math.toDegrees(Math.acos(
				(dlengthb * dlengthb + dlengthc * dlengthc - dlengtha * dlengtha) /
				(2 * dlengthb * dlengthc)));

	}

	// to complete the angles
	private void calc_angles_from_sides() {
			// Each missing angle comes from the law of sines against a known angle; asin returns
			// at most 90, so an obtuse angle comes out as its supplement.
			if (danglea == 0)
			{
				calcanglea = true;
				if (dangleb != 0)
					danglea = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(dangleb)) * dlengtha / dlengthb));
				else
					danglea = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(danglec)) * dlengtha / dlengthc));
			}
			if (dangleb == 0)
			{
				calcangleb = true;
				if (danglea != 0)
					dangleb = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(danglea)) * dlengthb / dlengtha));
				else
					dangleb = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(danglec)) * dlengthb / dlengthc));
			}
			if (danglec == 0)
			{
				calcanglec = true;
				if (danglea != 0)
					danglec = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(danglea)) * dlengthc / dlengtha));
				else
					danglec = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(dangleb)) * dlengthc / dlengthb));
			}
			
			// Exact double comparison, so rounding noise alone can also trigger the correction,
			// which then just rebalances the largest angle. For sides 2, 3, 4: A=28.96, B=46.57,
			// C=75.52 sum to 151.05, so C becomes 104.48.
			if (danglea + dangleb + danglec != 180)
				fix_greater_than_90_issue();
	}



	/**
	 * Only the angle opposite a strictly longest side can be obtuse; if it came out under 90 it is
	 * reset to 180 minus the other two. When two sides tie for longest nothing changes.
	 */
	private void fix_greater_than_90_issue() {
		// if the largest side, but the angle opposite not the largest then fix
			if (dlengtha > dlengthb && dlengtha > dlengthc)
			{
				if (danglea < 90)
					danglea = 180 - ( dangleb + danglec);
			}
			else
				if (dlengthb > dlengtha && dlengthb > dlengthc)
				{
					if (dangleb < 90)
						dangleb = 180 - ( danglea + danglec);
				}
				else
					if (dlengthc > dlengtha && dlengthc > dlengthb)
					{
						if (danglec < 90)
							danglec = 180 - ( danglea + dangleb);
					}

		
	}



	/**
	 * Uses the first angle and opposite side that are both positive, checked in A, B, C order, and
	 * derives by the law of sines the angles opposite each other entered side.
	 */
	private void calc_angle_between_sides() {
		if (danglea > 0 && dlengtha > 0)
		{
			if (dlengthb > 0){
				calcangleb = true;
				dangleb = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(danglea)) * dlengthb / dlengtha));
			}
			if (dlengthc > 0){
				calcanglec = true;
				danglec = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(danglea)) * dlengthc / dlengtha));
			}
		}
		else
		if (dangleb > 0 && dlengthb > 0)
		{
			if (dlengtha > 0){
				calcanglea = true;
				danglea = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(dangleb)) * dlengtha / dlengthb));
			}
			if (dlengthc > 0){
				calcanglec = true;
				danglec = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(dangleb)) * dlengthc / dlengthb));
			}
		}
		else
		if (danglec > 0 && dlengthc > 0)
		{
			if (dlengtha > 0){
				calcanglea = true;
				danglea = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(danglec)) * dlengtha / dlengthc));
			}
			if (dlengthb > 0){
				calcangleb = true;
				dangleb = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(danglec)) * dlengthb / dlengthc));
			}
		}
	}



	/**
	 * Entered fields keep the user's own text; only computed ones are rewritten to two decimals in
	 * the default locale.
	 */
	private void display_all() {

    	// Blue for the calculated fields
		if (calca)
		{
			lengtha.setText(String.format("%.2f", dlengtha));
			lengtha.setTextColor(Color.BLUE);
			lengtha.setTypeface(null, Typeface.BOLD);
		}
		if (calcb)
		{
			lengthb.setText(String.format("%.2f", dlengthb));
			lengthb.setTextColor(Color.BLUE);
			lengthb.setTypeface(null, Typeface.BOLD);
		}
		if (calcc)
		{
			lengthc.setText(String.format("%.2f", dlengthc));
			lengthc.setTextColor(Color.BLUE);
			lengthc.setTypeface(null, Typeface.BOLD);
		}
		if (calcanglea)
		{
			anglea.setText(String.format("%.2f", danglea));
			anglea.setTextColor(Color.BLUE);
			anglea.setTypeface(null, Typeface.BOLD);
		}
		if (calcangleb)
		{
			angleb.setText(String.format("%.2f", dangleb));
			angleb.setTextColor(Color.BLUE);
			angleb.setTypeface(null, Typeface.BOLD);
		}
		if (calcanglec)
		{
			anglec.setText(String.format("%.2f", danglec));
			anglec.setTextColor(Color.BLUE);
			anglec.setTypeface(null, Typeface.BOLD);
		}
		
		
		// Area is half a times b times sin C; every solver path fills a, b and C before this. For
		// 3, 4, 5 with C=90 the area is 6.
		darea = 0.5 * dlengtha * dlengthb * Math.sin(Math.toRadians(danglec));
		area.setText(String.format("%.2f", darea));
		area.setTextColor(Color.BLUE);
		area.setTypeface(null, Typeface.BOLD);

	}

	private boolean validate_sides() {
		if	((dlengtha >= (dlengthb + dlengthc)) )
			return(false);
		else
			if ((dlengthb >= (dlengtha + dlengthc)))
				return(false);
			else
				if ((dlengthc >= (dlengthb + dlengtha)))
					return(false );
		
		return(true);
	}

	/**
	 * True only when no side is missing together with its opposite angle. For b=3, c=4 the entered
	 * angle must be A; entering B instead leaves a and A both 0 and returns false.
	 */
	private boolean validate_angle_between_sides() {
		if (dlengtha == 0 && danglea == 0)
			return(false);
		if (dlengthb == 0 && dangleb == 0)
			return(false);
		if (dlengthc == 0 && danglec == 0)
			return(false);
		return(true);
	}

	/**
	 * Because the missing side reads as 0, this reduces to the entered angle being opposite the
	 * longer of the two sides, which fixes the triangle uniquely.
	 */
	private boolean check_angle_opp_larger_side() {
		// the angle is opposite a side longer than the other two together
		if (dlengtha > dlengthb + dlengthc )
		{
			if (danglea > 0)
				return(true);
		}
		if (dlengthb > dlengtha + dlengthc)
		{
			if (dangleb > 0)
				return(true);
		}
		if (dlengthc > dlengtha + dlengthb)
		{
			if (danglec > 0)
				return(true);
		}

		return(false);
	}


	private void read_sides_angles() {
		// Counts and values are reset so empty, blank or unparsable fields end up at 0 and are not
		// counted.
		sides = 0;
		angles = 0;
		dlengtha = dlengthb = dlengthc = danglea = dangleb = danglec = 0;

		String stra;
		// Fields flagged as calculated are skipped, so results from the previous Solve are not
		// read back as input.
		if (calca == false)
		{
			stra = lengtha.getText().toString();
			if (stra.length() > 0)
				try {
					dlengtha  = Double.parseDouble(lengtha.getText().toString());
					sides++;
				} 
				catch(NumberFormatException e) 
					{

					}
		}

		if (calcb == false)
		{
			stra = lengthb.getText().toString();
			if (stra.length() > 0)
				try {
					dlengthb  = Double.parseDouble(lengthb.getText().toString());
					sides++;
				} 
				catch(NumberFormatException e) 
					{

					}
		}

		if (calcc == false)
		{
			stra = lengthc.getText().toString();
			if (stra.length() > 0)
				try {
					dlengthc  = Double.parseDouble(lengthc.getText().toString());
					sides++;
				} 
				catch(NumberFormatException e) 
					{

					}
		}

		if (calcanglea == false)
		{
			stra = anglea.getText().toString();
			if (stra.length() > 0)
				try {
					danglea  = Double.parseDouble(anglea.getText().toString());
					angles++;
				} 
				catch(NumberFormatException e) 
					{

					}
		}

		if (calcangleb == false)
		{
			stra = angleb.getText().toString();
			if (stra.length() > 0)
				try {
					dangleb  = Double.parseDouble(angleb.getText().toString());
					angles++;
				} 
				catch(NumberFormatException e) 
					{

					}
		}

		if (calcanglec == false)
		{
			stra = anglec.getText().toString();
			if (stra.length() > 0)
				try {
					danglec  = Double.parseDouble(anglec.getText().toString());
					angles++;
				} 
				catch(NumberFormatException e) 
					{

					}
		}

	}

	
	public void show_info()
	{
		// Help text on units and degrees; the empty button handler exists only so the dialog
		// offers a button that dismisses it.
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		 
		alertbox.setTitle("How to");
		alertbox.setMessage("Enter the known values, then press 'Solve'. " +
			"\n\nUse identical units for lengths, whether mm, cm, m, inch, feet, miles or whatever. " +
			"\n\nUse degrees (not radians) for angles. " +
			"\n\nCalculated lengths will be in the units entered (area in sq. units); " +
			"angles will be in degrees");

		alertbox.setPositiveButton("Gotcha!", new DialogInterface.OnClickListener() {
		  public void onClick(DialogInterface arg0, int arg1) {
		  
		  }
		});
		
		AlertDialog dlg = alertbox.create();
		dlg.show();	    			
		
	}


	/**
	 * Leaves the side fields and side flags untouched.
	 */
	public void init_angles() {
		anglea.setText("");
		angleb.setText("");
		anglec.setText("");
		calcanglec = false;
		calcangleb = false;
		calcanglea = false;
	}
		
	/**
	 * Also clears every calc flag, so the next read treats all non-empty fields as user input.
	 */
	public void init_display() {
		lengtha.setText("");
		lengthb.setText("");
		lengthc.setText("");
		anglea.setText("");
		angleb.setText("");
		anglec.setText("");
		area.setText("");
		lengtha.setTextColor(Color.GRAY);
		lengthb.setTextColor(Color.GRAY);
		lengthc.setTextColor(Color.GRAY);
		anglea.setTextColor(Color.GRAY);
		angleb.setTextColor(Color.GRAY);
		anglec.setTextColor(Color.GRAY);
		area.setTextColor(Color.GRAY);
		lengtha.setTypeface(null, Typeface.NORMAL);
		lengthb.setTypeface(null, Typeface.NORMAL);
		lengthc.setTypeface(null, Typeface.NORMAL);
		anglea.setTypeface(null, Typeface.NORMAL);
		angleb.setTypeface(null, Typeface.NORMAL);
		anglec.setTypeface(null, Typeface.NORMAL);
		area.setTypeface(null, Typeface.NORMAL);
		calcanglec = false;
		calcangleb = false;
		calcanglea = false;
		calcc = false;
		calcb = false;
		calca= false;
		
    	// if right angle triangle desired then B goes to 90 and fixed
		if (cb_righttriangle.isChecked()) {    		
			// Pinning B as the text 90 means read_sides_angles counts it as an entered angle; the
			// field is disabled so it cannot be edited.
			angleb.setText("90");
    		dangleb = 90;
    		angleb.setEnabled(false);
    		angleb.setBackgroundColor(getResources().getColor(R.color.white));
    		angleb.setTypeface(null, Typeface.BOLD);
    		
    		imageView1.setImageResource(R.drawable.righttriangle);
    	}
    	else {
    		angleb.setEnabled(true);
    		angleb.setTypeface(null, Typeface.NORMAL);
    		
    		// The else branch re-enables B but does not write its text, which the clearing above
    		// has already emptied.
    		imageView1.setImageResource(R.drawable.triangle);
    		
    	}
    	
	}

    private void connect_interface(){
	    solve = (Button) this.findViewById(R.id.solve);          
	    clear = (Button) this.findViewById(R.id.clear);          
		show_info = (ImageButton) this.findViewById(R.id.show_info);
		lengtha =  (TextView) this.findViewById(R.id.lengtha);
		lengthb =  (TextView) this.findViewById(R.id.lengthb);
		lengthc =  (TextView) this.findViewById(R.id.lengthc);
		anglea =  (TextView) this.findViewById(R.id.anglea);
		angleb =  (TextView) this.findViewById(R.id.angleb);
		anglec =  (TextView) this.findViewById(R.id.anglec);
		area =  (TextView) this.findViewById(R.id.area);
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		cb_righttriangle = (CheckBox) findViewById(R.id.cb_righttriangle);
    }

    private void set_listeners() {
        	// All four controls route to the single onClick switch on this activity.
        	solve.setOnClickListener(this);
        	show_info.setOnClickListener(this);
        	clear.setOnClickListener(this);
        	cb_righttriangle.setOnClickListener(this);
    }



}

package com.welvodor.dhammapada;

public class Utilities {

	/**
	 * Function to convert milliseconds time to Timer Format
	 * Hours:Minutes:Seconds
	 * */
	public String milliSecondsToTimer(long milliseconds){
		// Result has hours only when at least one hour; minutes are not zero padded, seconds
		// always two digits. Example: 3725000 ms gives 1 h, 2 min, 5 s, so "1:2:05".
		String finalTimerString = "";

		// Convert total duration into time
		   int hours = (int)( milliseconds / (1000*60*60));
		   int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
		   int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
		// Add hours if there
		if(hours > 0){
			finalTimerString = hours + ":";
		}

        finalTimerString = finalTimerString + minutes + ":";

		// Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            finalTimerString = finalTimerString + "0" + seconds;
        }else {
            finalTimerString = finalTimerString + seconds;}

		return  finalTimerString;
	}
	
	/**
	 * Function to get Progress percentage
	 * @param currentDuration
	 * @param totalDuration
	 * */
	public int getProgressPercentage(long currentDuration, long totalDuration){
		Double percentage = (double) 0;
		
		// Both values are truncated to whole seconds before dividing. Example: 30500 and 120000 ms
		// give 30 of 120 s, so 25.
		long currentSeconds = (int) (currentDuration / 1000);
		long totalSeconds = (int) (totalDuration / 1000);
		
		// calculating percentage
		percentage =(((double)currentSeconds)/totalSeconds)*100;
		
		// return percentage
		return percentage.intValue();
	}
	
	/**
	 * Function to change progress to timer
	 * @param progress
	 * @param totalDuration
	 * returns current duration in milliseconds
	 * */
	public int progressToTimer(int progress, int totalDuration) {
		int currentDuration = 0;
		// Truncated to whole seconds first. Example: progress 25 of 125400 ms gives 125 s, 31.25
		// truncated to 31, so 31000 ms.
		totalDuration = totalDuration / 1000;
		currentDuration = (int) ((((double)progress) / 100) * totalDuration);
		
		// return current duration in milliseconds
		return currentDuration * 1000;
	}
}

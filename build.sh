set -e
mvn -q dependency:get -Dartifact=org.robolectric:android-all:14-robolectric-10818077
J=$(find ~/.m2 -name android-all-14-robolectric-10818077.jar)
mkdir -p target/classes target/ids/values
javac -d target/classes -cp $J $(find src/main/java -name '*.java')
awk -v k=target/keys 'BEGIN{print "<resources>"} /class [a-z]/{t=$5} / = /{n=$4;v=$6+0
    printf "0x%x com.garmedor.education14174:%s/%s:\n",v,t,n >k
    print "<public type=\""t"\" name=\""n"\" id=\""v"\"/>"
    if(t=="id")print "<item type=\"id\" name=\""n"\"/>"} END{print "</resources>"}' \
    src/main/java/com/garmedor/education14174/R.java >target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I $J -F target/app.ap_
aapt dump resources target/app.ap_ >target/dump
p=0 f=0
while read l; do
    if grep -qF "$l" target/dump; then p=$((p+1)); else echo "missing $l"; f=$((f+1)); fi
done <target/keys
echo "$p passed, $f failed"
[ $f = 0 ]
